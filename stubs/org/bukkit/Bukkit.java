// Stand-in for the Bukkit API's server and a Minecraft server.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.TreeMap;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {
    private static final Bukkit server = new Bukkit();
    private final List<Listener> listeners = new ArrayList<>();
    private final List<Block> placed = new ArrayList<>();
    private final TreeMap<Long, List<Runnable>> tasks = new TreeMap<>();
    private long now;

    public static Bukkit getServer() { return server; }

    public Bukkit getPluginManager() { return this; }

    public Bukkit getScheduler() { return this; }

    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    public Block place(GameMode mode, boolean cancelled) throws Exception {
        Block block = new Block(Material.STONE);
        placed.add(block);
        BlockPlaceEvent event = new BlockPlaceEvent(block, () -> mode);
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                // Handlers run in getMethods order with their priority ignored, whereas Bukkit
                // orders them by priority.
                if (method.isAnnotationPresent(EventHandler.class) && !(cancelled && method.getAnnotation(EventHandler.class).ignoreCancelled())) { method.invoke(listener, event); }
            }
        }
        return block;
    }

    /**
     * Returns nothing, where Bukkit returns a task id.
     */
    public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) { tasks.computeIfAbsent(now + delay, tick -> new ArrayList<>()).add(task); }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            now++;
            while (!tasks.isEmpty() && tasks.firstKey() <= now) { tasks.pollFirstEntry().getValue().forEach(Runnable::run); }
        }
    }

    public static void main(String[] args) throws Exception {
        Map<String, String> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        ((JavaPlugin) Class.forName(description.get("main")).getDeclaredConstructor().newInstance()).onEnable();
        Scanner in = new Scanner(System.in);
        while (in.hasNext()) {
            String command = in.next();
            if (command.equals("place")) { server.place(GameMode.valueOf(in.next()), false); }
            if (command.equals("tick")) { server.tick(in.nextInt()); }
            System.out.println(server.placed);
        }
    }
}
