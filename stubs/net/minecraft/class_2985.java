// Stand-in for Minecraft's PlayerAdvancementTracker.
package net.minecraft;

import com.google.gson.Gson;
import java.io.File;
import java.util.*;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.function.Uncheck;

public class class_2985 {
	public final Set<String> done = new TreeSet<>();
	private final File file;

	public class_2985(File file) { this.file = file; method_12886(null); }
	public void method_12890() { Uncheck.run(() -> FileUtils.writeStringToFile(file, new Gson().toJson(done), "UTF-8")); }

	/**
	 * The argument is ignored here; the real method reloads progress against it.
	 */
	public void method_12886(net.minecraft.server.MinecraftServer loader) {
		done.clear();
		if (file.exists()) done.addAll(List.of(new Gson().fromJson(Uncheck.get(() -> FileUtils.readFileToString(file, "UTF-8")), String[].class)));
	}
}
