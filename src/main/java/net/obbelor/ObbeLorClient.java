package net.obbelor;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.minecraft.class_1921;

@Environment(EnvType.CLIENT)
public class ObbeLorClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		// All seven flowers and their potted variants go on the cutout layer. A new flower
		// belongs here in both forms.
		BlockRenderLayerMap.INSTANCE.putBlocks(
			class_1921.method_23581(),
			ObbeLor.NEZA_ELITA,
			ObbeLor.POTTED_NEZA_ELITA,
			ObbeLor.RAGMELA_ORO,
			ObbeLor.POTTED_RAGMELA_ORO,
			ObbeLor.SOLE_OCHIO,
			ObbeLor.POTTED_SOLE_OCHIO,
			ObbeLor.GANASCE_BON,
			ObbeLor.POTTED_GANASCE_BON,
			ObbeLor.SODERE_DETA,
			ObbeLor.POTTED_SODERE_DETA,
			ObbeLor.VORTICE_BLU,
			ObbeLor.POTTED_VORTICE_BLU,
			ObbeLor.POTENZA_SOLARE,
			ObbeLor.POTTED_POTENZA_SOLARE
		);
	}
}
