// Stand-in for Minecraft's BlockStateProperties: the shared block state properties, with vanilla ranges.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

/**
 * Holds only a few of Minecraft's shared block state properties.
 */
public class BlockStateProperties {
    public static final BooleanProperty f_61362_ = BooleanProperty.create("waterlogged");
    public static final BooleanProperty f_61366_ = BooleanProperty.create("up");
    public static final BooleanProperty f_61367_ = BooleanProperty.create("down");
    public static final BooleanProperty f_61368_ = BooleanProperty.create("north");
    public static final BooleanProperty f_61369_ = BooleanProperty.create("east");
    public static final BooleanProperty f_61370_ = BooleanProperty.create("south");
    public static final BooleanProperty f_61371_ = BooleanProperty.create("west");
    public static final BooleanProperty f_61427_ = BooleanProperty.create("bottom");
    public static final BooleanProperty f_61448_ = BooleanProperty.create("powered");
    public static final DirectionProperty f_61372_ = DirectionProperty.create("facing", Direction.values());
    public static final DirectionProperty f_61374_ = DirectionProperty.create("facing",
            Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST);
    public static final IntegerProperty f_61417_ = IntegerProperty.create("layers", 1, 8);
    public static final IntegerProperty f_61422_ = IntegerProperty.create("level", 0, 15);
    public static final EnumProperty<SlabType> SLAB_TYPE = EnumProperty.create("type", SlabType.class);
    public static final EnumProperty<DoubleBlockHalf> DOUBLE_BLOCK_HALF = EnumProperty.create("half", DoubleBlockHalf.class);
}
