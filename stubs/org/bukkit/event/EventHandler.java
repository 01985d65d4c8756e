// Stand-in for the Bukkit API's event handler mark.
package org.bukkit.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler {
    EventPriority priority();

    boolean ignoreCancelled();
}
