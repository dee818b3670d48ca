/*
 * When a player is killed by a player holding the head.receive permission, drops the victim's own
 * head where they died; enabling registers the plugin as its listener.
 */
package fr.Sydador.HeadHunter;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.SkullType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class MainCommand extends JavaPlugin implements Listener {

	public void onEnable(){
		Bukkit.getPluginManager().registerEvents(this, this);
	}

	@EventHandler
	public void onPlayerDeath(PlayerDeathEvent e) {

		Player p = e.getEntity();
		// Null when no player caused the death, which skips the drop below.
		Player pk = p.getKiller();
		String locname = p.getWorld().getName();
		Location loc = p.getLocation();

		// The damage value set from the PLAYER ordinal selects the player-head variant of the
		// skull item.
		ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) SkullType.PLAYER.ordinal());
		SkullMeta skullMeta = (SkullMeta) skull.getItemMeta();
		skullMeta.setOwner(p.getName());
		skull.setItemMeta(skullMeta);

		/*
		 * Modify permission here
		 */

		if (pk != null && pk.hasPermission("head.receive")) {
			Bukkit.getWorld(locname).dropItemNaturally(loc, skull);
		}
	}

}
