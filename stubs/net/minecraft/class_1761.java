// Stand-in for the game, Minecraft 1.21.1: ItemGroup, whose entries are built through Fabric's ItemGroupEvents.
package net.minecraft;

import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

public class class_1761 {
	/** Builds a group's entries as the game does when it shows the group. */
	public static List<class_1799> buildEntries(class_5321<class_1761> group) {
		FabricItemGroupEntries entries = new FabricItemGroupEntries();
		ItemGroupEvents.modifyEntriesEvent(group).invoker().modifyEntries(entries);
		return entries.stacks;
	}

	public interface class_7704 {
		void add(class_1799 stack);

		default void method_45421(class_1935 item) {
			add(new class_1799(item, 1));
		}
	}
}
