// Stand-in for Bukkit's API.
package org.bukkit.configuration.file;

import java.util.HashMap;

public class FileConfiguration extends HashMap<String, Object> {

	public String getString(String path) {
		// Casts, so a non-string value throws here; Bukkit returns its toString().
		return (String) get(path);
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}
}
