// Stand-in for Minecraft's ServerStatHandler.
package net.minecraft;

import com.google.gson.*;
import java.io.File;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.function.Uncheck;

public class class_3442 extends class_3469 {
	private final File file;

	public class_3442(File file) { this.file = file; if (file.exists()) method_14906(null, Uncheck.get(() -> FileUtils.readFileToString(file, "UTF-8"))); }

	public void method_14912() {
		JsonObject json = new JsonObject();
		// Writes a flat object of id to value, not Minecraft's nested stats layout with a data
		// version.
		statMap.object2IntEntrySet().forEach(e -> json.addProperty(e.getKey().id(), e.getIntValue()));
		Uncheck.run(() -> FileUtils.writeStringToFile(file, json.toString(), "UTF-8"));
	}

	public void method_14906(com.mojang.datafixers.DataFixer dataFixer, String json) {
		JsonParser.parseString(json).getAsJsonObject().entrySet().forEach(e -> statMap.put(new class_3445<>(e.getKey()), e.getValue().getAsInt()));
	}
}
