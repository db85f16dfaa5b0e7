// Stand-in for Minecraft's Blocks: the vanilla blocks the mod names, registered under minecraft ids.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.*;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block f_50016_ = register("air", new AirBlock(Properties.m_284310_().air().m_60910_().m_280170_()));
    public static final Block f_50627_ = register("cave_air", new AirBlock(Properties.m_284310_().air().m_60910_().m_280170_()));
    public static final Block STONE = register("stone", new Block(Properties.m_284310_().m_60913_(1.5F, 6.0F)));
    public static final Block DEEPSLATE = register("deepslate", new Block(Properties.m_284310_().m_60913_(3.0F, 6.0F).sound(SoundType.DEEPSLATE)));
    public static final Block NETHERRACK = register("netherrack", new Block(Properties.m_284310_().m_60978_(0.4F).sound(SoundType.NETHERRACK)));
    public static final Block END_STONE = register("end_stone", new Block(Properties.m_284310_().m_60913_(3.0F, 9.0F)));
    public static final Block DIRT = register("dirt", new Block(Properties.m_284310_().m_60978_(0.5F).sound(SoundType.GRAVEL)));
    public static final Block MYCELIUM = register("mycelium", new SpreadingSnowyDirtBlock(Properties.m_284310_().m_60977_().m_60978_(0.6F).sound(SoundType.GRASS)));
    public static final Block f_50752_ = register("bedrock", new Block(Properties.m_284310_().m_60913_(-1.0F, 3600000.0F)));
    public static final Block f_49990_ = register("water", new LiquidBlock(Fluids.f_76193_,
            Properties.m_284310_().m_60910_().m_60978_(100.0F).m_280170_().m_278166_(PushReaction.DESTROY)));
    public static final Block f_49991_ = register("lava", new LiquidBlock(Fluids.f_76195_,
            Properties.m_284310_().m_60910_().m_60977_().m_60978_(100.0F).m_60953_(state -> 15).m_280170_().m_278166_(PushReaction.DESTROY)));
    /**
     * A plain Block here, unlike the game's log, which is a pillar block with an axis property;
     * the same holds for the wood.
     */
    public static final Block f_50002_ = register("jungle_log", new Block(Properties.m_284310_().m_60978_(2.0F).sound(SoundType.WOOD)));
    public static final Block f_50014_ = register("jungle_wood", new Block(Properties.m_284310_().m_60978_(2.0F).sound(SoundType.WOOD)));
    /**
     * Iron bars and sculk vein are plain blocks here, without the connecting or multi-face
     * behaviour of the game's blocks.
     */
    public static final Block f_50183_ = register("iron_bars", new Block(Properties.m_284310_().m_60913_(5.0F, 6.0F).sound(SoundType.METAL).m_60955_()));
    public static final Block f_220855_ = register("sculk", new Block(Properties.m_284310_().m_60978_(0.2F)));
    public static final Block f_220856_ = register("sculk_vein", new Block(Properties.m_284310_().m_60910_().m_60978_(0.2F)));
    public static final Block f_50276_ = register("flower_pot", new FlowerPotBlock(null, () -> f_50016_, Properties.m_284310_().m_60966_().m_60955_().m_278166_(PushReaction.DESTROY)));
    public static final Block DISPENSER = register("dispenser", new DispenserBlock(Properties.m_284310_().m_60978_(3.5F)));

    private static Block register(String name, Block block) {
        ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", name), block);
        return block;
    }
}
