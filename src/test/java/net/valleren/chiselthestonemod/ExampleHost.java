/*
 * Loads every compiled class under the mod's class folder. It constructs each @Mod class with one
 * shared loading context, registers FORGE-bus subscribers on MinecraftForge.EVENT_BUS, then posts
 * a single RegisterEvent so deferred entries are created. This all happens in the static
 * initializer, before any host exists, because the constructor already needs the registered
 * chisel. Each host keeps one block map across level instances, so a restart rebuilds only the
 * level and its saved data. run parses one command, drives the level, the event bus or the chisel,
 * and answers with one text line.
 */
package net.valleren.chiselthestonemod;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;
import net.valleren.chiselthestonemod.item.ModItems;
import net.valleren.chiselthestonemod.util.ModCreativeModeTabs;
import net.valleren.chiselthestonemod.util.PlayerPlacedDataManager;

/**
 * Does the host's part: loads the mod as Forge does, then plays a player's actions from stdin.
 */
public class ExampleHost {
    static {
        try {
            FMLJavaModLoadingContext context = new FMLJavaModLoadingContext(new IEventBus());
            Path root = Path.of(ChiselTheStoneMod.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                    // Turns a relative path into a class name, e.g.
                    // net/valleren/chiselthestonemod/item/ModItems.class into
                    // net.valleren.chiselthestonemod.item.ModItems.
                    String name = root.relativize(file).toString().replace(".class", "").replace(File.separatorChar, '.');
                    // forName also initializes the class, so its static fields are set before
                    // RegisterEvent is posted.
                    Class<?> type = Class.forName(name);
                    // A @Mod class must have a public constructor taking the context, or loading
                    // fails.
                    if (type.isAnnotationPresent(Mod.class)) type.getConstructor(FMLJavaModLoadingContext.class).newInstance(context);
                    Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                    // The Class object is the listener target, so only static @SubscribeEvent
                    // methods can be invoked.
                    if (subscriber != null && subscriber.bus() == Mod.EventBusSubscriber.Bus.FORGE) MinecraftForge.EVENT_BUS.register(type);
                }
            }
            // This must follow every constructor, so that all deferred registers are already on
            // the bus; until it runs, RegistryObject.get throws.
            context.getModEventBus().post(new RegisterEvent());
        } catch (Exception e) {
            // If loading fails here, later uses of ExampleHost throw NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }

    private final Path world;
    /**
     * The map outlives level instances, so a restart keeps the blocks.
     */
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    /**
     * It is set by the player's callback and never cleared, so every later use reply keeps the
     * broke in part.
     */
    private EquipmentSlot broken;
    InteractionHand hand = InteractionHand.MAIN_HAND;
    ServerLevel level;
    final ServerPlayer player = new ServerPlayer() {
        @Override
        public void onEquippedItemBroken(Item item, EquipmentSlot slot) {
            broken = slot;
        }
    };

    ExampleHost(Path world) {
        this.world = world;
        level = new ServerLevel(world, blocks);
        for (InteractionHand each : InteractionHand.values()) player.setItemInHand(each, new ItemStack(ModItems.CHISEL.get()));
    }

    public static void main(String[] args) throws Exception {
        ExampleHost host = new ExampleHost(Files.createTempDirectory("world"));
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) System.out.println(host.run(in.nextLine()));
    }

    String run(String line) {
        // A blank line gives an empty first word, which matches no case and returns the usage
        // line.
        String[] words = line.trim().split("\\s+");
        try {
            switch (words[0]) {
                case "place", "set" -> {
                    BlockPos pos = pos(words, 2);
                    // The name is upper-cased to match the constant, e.g. stone_bricks to
                    // STONE_BRICKS; the stub Level ignores flag 3.
                    level.setBlock(pos, Blocks.valueOf(words[1].toUpperCase()).defaultBlockState(), 3);
                    // Only place announces a player placement; set changes the block without
                    // telling any listener.
                    if (words[0].equals("place")) MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(level, pos, player));
                    return at(pos);
                }
                case "use" -> {
                    ItemStack chisel = player.getItemInHand(hand);
                    // Once the stack breaks its count is 0, so every later use replies broken.
                    if (chisel.isEmpty()) return "broken";
                    BlockPos pos = pos(words, 1);
                    // Damage is read after useOn, so it already includes this use.
                    String result = chisel.getItem().useOn(new UseOnContext(level, player, hand, pos)) + ", damage " + chisel.getDamageValue();
                    return result + (broken != null ? ", broke in " + broken + ": " : ": ") + at(pos);
                }
                case "break" -> {
                    BlockPos pos = pos(words, 1);
                    // The event is posted before the block is cleared, so listeners still see the
                    // old block.
                    MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos));
                    level.setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
                    return at(pos);
                }
                case "restart" -> {
                    // Saving first matters: the new level starts with an empty data cache and
                    // reads the marks back from these files.
                    level.getDataStorage().save();
                    level = new ServerLevel(world, blocks);
                    return "restarted";
                }
                case "tab" -> {
                    var tab = ModCreativeModeTabs.ACCESSORIES_ITEM_TAB.get();
                    return tab.getDisplayName().key() + ", icon " + ForgeRegistries.ITEMS.get(tab.getIconItem().getItem())
                            + ", items " + tab.getDisplayItems().stream().map(ForgeRegistries.ITEMS::get).toList();
                }
            }
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            // Falls through to the usage line.
        }
        // Reached for unknown commands, for missing words (IndexOutOfBoundsException) and for
        // non-numbers (NumberFormatException is an IllegalArgumentException).
        return "usage: place|set BLOCK x y z, use|break x y z, restart, tab";
    }

    private static BlockPos pos(String[] words, int from) {
        return new BlockPos(Integer.parseInt(words[from]), Integer.parseInt(words[from + 1]), Integer.parseInt(words[from + 2]));
    }

    private String at(BlockPos pos) {
        // Gives e.g. "stone, marked" for placed stone; an empty position shows air.
        return level.getBlockState(pos).getBlock().toString().toLowerCase() + (PlayerPlacedDataManager.get(level).isPlaced(pos) ? ", marked" : "");
    }
}
