/*
 * Makes one block vanish briefly on a background thread. The block's state is captured when the
 * thread is built. When the thread is started, if that block is in the configured list, the server
 * thread is told to set it to air. This thread then sleeps, and afterwards the server thread is
 * told to put the captured state back.
 */
package net.obbelor;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class GhostBlockThread extends Thread
{

    public Level level;
    public BlockPos blockPos;
    public BlockState blockState;
    public Long sleepTime;

    public GhostBlockThread(Level level, BlockPos blockPos)
    {
        this.level = level;
        this.blockPos = blockPos;
        // Captured here, so the restore writes back the state from construction time, not from
        // when the thread runs.
        this.blockState = level.getBlockState(blockPos);
        // Thread.sleep reads this value as milliseconds.
        this.sleepTime = (long)Config.tunnelTime;
    }

    private void justSleep(Long time)
    {
        try
        {
            sleep(time);
        } catch (InterruptedException e)
        {
            // An interrupt only ends the wait early, so the block is restored sooner instead of
            // staying air.
            ObbeLor.LOGGER.warn(String.valueOf(e));
        }
    }

    // Temporarily replaces a configured block with air, then restores its original state after sleepTime.
    public void vanish(Level level, BlockPos blockPos)
    {
        for (Block listBlock : Config.blocks)
        {
            if (blockState.getBlock().equals(listBlock))
            {
                ObbeLor.LOGGER.info(blockState.getBlock().toString());

                try
                {
                    // Only the sleep runs on this thread; both block changes are handed to the server thread.
                    level.getServer().execute(() -> level.setBlockAndUpdate(blockPos, Blocks.AIR.defaultBlockState()));
                    justSleep(sleepTime);
                    this.level.getServer().execute(() -> this.level.setBlockAndUpdate(this.blockPos, blockState));

                } catch (IllegalStateException e)
                {
                    ObbeLor.LOGGER.warn("Somethings wrong with the Ghost Block Threads");
                    ObbeLor.LOGGER.warn(e.toString());
                }
                // Stops after the first matching list entry, so duplicates in the list never cause
                // a second vanish.
                break;
            }
        }

    }

    @Override
    public void run()
    {
        // Passes the fields themselves, so vanish's parameters and this.level and this.blockPos
        // refer to the same objects.
        vanish(level, blockPos);
    }
}
