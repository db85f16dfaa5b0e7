// Stand-in for Forge's IPlantable: a plant asking whether a block can sustain it.
package net.minecraftforge.common;

public interface IPlantable {
}
