/*
 * Drives the mod through ExampleHost text commands and through direct item and tracker calls,
 * asserting each reply string exactly. Each test gets a new host over a fresh temporary folder.
 * Registration and the mod's listeners on the static MinecraftForge.EVENT_BUS are set up only
 * once, when ExampleHost is first loaded. Placing and breaking reach the mod only as bus events,
 * while chisel use calls useOn directly.
 */
package net.valleren.chiselthestonemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;
import net.valleren.chiselthestonemod.item.ModItems;
import net.valleren.chiselthestonemod.util.ModCreativeModeTabs;
import net.valleren.chiselthestonemod.util.ModPlayerPlacedBlockTracker;
import net.valleren.chiselthestonemod.util.PlayerPlacedDataManager;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ChiselTheStoneModTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    /**
     * A new folder per test, so saved marks never carry over from one test to the next.
     */
    @TempDir
    Path world;
    ExampleHost host;

    @BeforeEach
    void start() {
        host = new ExampleHost(world);
    }

    /**
     * Arguments alternate command and expected reply, e.g. ("break 0 64 0", "air"); an odd count
     * throws at the missing reply.
     */
    private void play(String... linesAndOutputs) {
        for (int i = 0; i < linesAndOutputs.length; i += 2) assertEquals(linesAndOutputs[i + 1], host.run(linesAndOutputs[i]));
    }

    @Test
    void loadingRegistersTheChiselAndItsTab() throws Exception {
        // The stub registry maps the tab to modid:name once the host's RegisterEvent has run.
        assertEquals("chiselthestonemod:accessories_item_tab", Registries.CREATIVE_MODE_TAB.get(ModCreativeModeTabs.ACCESSORIES_ITEM_TAB.get()));
        assertTrue(new String(getClass().getResourceAsStream("/META-INF/mods.toml").readAllBytes()).contains("modId=\"chiselthestonemod\""));
    }

    @Test
    void tabShowsOnlyTheChiselUnderATranslatedTitle() throws Exception {
        play("tab", "creativetab.chiselthestonemod.chiselthestone_item_tab, icon chiselthestonemod:chisel, items [chiselthestonemod:chisel]");
        String lang = new String(getClass().getResourceAsStream("/assets/chiselthestonemod/lang/en_us.json").readAllBytes());
        assertTrue(lang.contains("\"creativetab.chiselthestonemod.chiselthestone_item_tab\":") && lang.contains("\"item.chiselthestonemod.chisel\":"));
    }

    @Test
    void onlyAPlayerPlacingAChiselableBlockMarksIt() {
        // Placed stone is marked and placed stone_bricks is not; set fires no event, so its stone
        // stays unmarked.
        play("place stone 0 64 0", "stone, marked", "place stone_bricks 1 64 0", "stone_bricks", "set stone 2 64 0", "stone");
        // The placer is a plain Entity, not a player; the PASS with damage 0 below shows that no
        // mark was added.
        MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(host.level, new BlockPos(2, 64, 0), new Entity()));
        play("use 2 64 0", "PASS, damage 0: stone");
    }

    @Test
    void breakingRemovesTheMark() {
        play("place stone 0 64 0", "stone, marked", "break 0 64 0", "air");
    }

    @Test
    void chiselStepsAPlacedBlockToTheEndOfItsChain() {
        // stone becomes chiseled_stone_bricks (damage 1), then stone_bricks (damage 2); the third
        // use gives PASS and changes neither the block nor the damage.
        play("place stone 0 64 0", "stone, marked", "use 0 64 0", "SUCCESS, damage 1: chiseled_stone_bricks, marked",
                "use 0 64 0", "SUCCESS, damage 2: stone_bricks, marked", "use 0 64 0", "PASS, damage 2: stone_bricks, marked");
        assertEquals(List.of(SoundEvents.STONE_HIT, SoundEvents.STONE_HIT), host.level.soundsPlayed);
    }

    @Test
    void chiselOnlyActsOnTheServerForAPlayer() {
        assertEquals(InteractionResult.SUCCESS, ModItems.CHISEL.get().useOn(new UseOnContext(new Level(true, new HashMap<>()), host.player, InteractionHand.MAIN_HAND, POS)));
        host.run("place stone 0 64 0");
        assertEquals(InteractionResult.PASS, ModItems.CHISEL.get().useOn(new UseOnContext(host.level, null, InteractionHand.MAIN_HAND, POS)));
    }

    @Test
    void chiselBreaksAtItsDurabilityAndNeverStacks() {
        host.hand = InteractionHand.OFF_HAND;
        // Stone is placed again before each use, so every use repeats the first step; uses 1 to
        // 229 only add damage.
        for (int use = 1; use < 230; use++) play("place stone 0 64 0", "stone, marked", "use 0 64 0", "SUCCESS, damage " + use + ": chiseled_stone_bricks, marked");
        // Breaking at damage 230 under the stub's damage >= maximum check means a durability of
        // 230; the stack is then empty, so the next use replies broken.
        play("place stone 0 64 0", "stone, marked", "use 0 64 0", "SUCCESS, damage 230, broke in OFFHAND: chiseled_stone_bricks, marked", "use 0 64 0", "broken");
        // The Item stub always returns false and a stack size of 64, so these results come from
        // the chisel itself.
        assertTrue(ModItems.CHISEL.get().isEnchantable(host.player.getItemInHand(InteractionHand.MAIN_HAND)));
        assertEquals(1, ModItems.CHISEL.get().getDefaultMaxStackSize());
    }

    @Test
    void marksSurviveARestartPerDimension() {
        ServerLevel nether = new ServerLevel(world.resolve("nether"), new HashMap<>());
        PlayerPlacedDataManager.get(nether).markPlaced(POS);
        nether.getDataStorage().save();
        // After the restart the mark at 1 64 0 is reloaded, while 0 64 0, marked only in the
        // nether storage, gives PASS.
        play("place stone 1 64 0", "stone, marked", "set stone 0 64 0", "stone", "restart", "restarted",
                "use 1 64 0", "SUCCESS, damage 1: chiseled_stone_bricks, marked", "use 0 64 0", "PASS, damage 1: stone");
    }

    @Test
    void trackerKeepsPlacedPositionsPerLevel() {
        ModPlayerPlacedBlockTracker.setPlaced(POS, host.level);
        assertTrue(ModPlayerPlacedBlockTracker.isPlayerPlaced(POS, host.level));
        // A different Level with the same position reports not placed, so marks are kept per
        // level.
        assertFalse(ModPlayerPlacedBlockTracker.isPlayerPlaced(POS, new Level(false, new HashMap<>())));
        ModPlayerPlacedBlockTracker.remove(POS, host.level);
        assertFalse(ModPlayerPlacedBlockTracker.isPlayerPlaced(POS, host.level));
    }
}
