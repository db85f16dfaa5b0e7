// Stand-in for DataFixerUpper's Type: the data-fixing type of a block entity, which nothing here reads.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
