/*
 * Drives the plugin through the stub server's stdin loop and compares all it sends players,
 * printed as lines prefixed by the receiving player's name.
 */
package me.abhi.ezdisguise;

import static org.junit.Assert.assertEquals;

import java.io.*;

import org.bukkit.Server;
import org.junit.Test;

public class DisguiseTest {

	private String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		// Only Al is an operator, so Bo fails every permission check.
		Server.main(new String[] { "Al" });
		return out.toString("UTF-8");
	}

	@Test
	public void chat() throws Exception {
		assertEquals("[Al] \u00a77Al\u00a7f: hi 50%\n", run("Al hi 50%"));
	}

	@Test
	public void checkDisguise() throws Exception {
		// Checks the permission, missing-argument and unknown-name replies in that order.
		assertEquals("[Bo] \u00a7cNo permission.\n[Al] \u00a7cUsage: /checkdisguise <name>\n[Al] \u00a7cNot a disguise.\n",
				run("Bo /checkdisguise Steve", "Al /checkdisguise", "Al /checkdisguise Steve"));
	}

	@Test
	public void disguiseReload() throws Exception {
		assertEquals("[Al] \u00a7aConfig reloaded.\n", run("Al /disguisereload"));
	}
}
