/*
 * Fabric entry point for the storageblock mod: onInitialize just logs that MOD_ID loaded, and
 * LOGGER is shared under that id.
 */
package net.lanlarel;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StorageBlock implements ModInitializer {
    public static final String MOD_ID = "storageblock";
    public static final Logger LOGGER = LoggerFactory.getLogger(StorageBlock.MOD_ID);


    @Override
    public void onInitialize() {
        LOGGER.info("{} loaded", MOD_ID);
    }
}
