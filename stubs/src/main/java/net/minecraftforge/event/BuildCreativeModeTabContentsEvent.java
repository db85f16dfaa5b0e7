// Stand-in for Forge's BuildCreativeModeTabContentsEvent: fired on the mod bus once per creative tab.
package net.minecraftforge.event;

import net.minecraftforge.eventbus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event {
}
