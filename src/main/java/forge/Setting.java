/*
 * Keeps one boolean setting, realBackground, in step with a text file of key=value lines. The file
 * is opened by a relative name, so it resolves against the working directory. registerConfig
 * builds a Setting whose constructor records the file in the static configFile, then either loads
 * barBackground from it or writes a fresh file holding the default. setRealBackground rereads the
 * file, overrides that key and rewrites every entry it read. registerConfig must run before
 * readFromFile or setRealBackground, and every IOException is swallowed, leaving the current
 * values in place.
 */
package forge;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class Setting {

    public static boolean realBackground = true;
    FileWriter writer = null;
    static File configFile;

    public static void registerConfig() {
        new Setting("realsurvivor-config.txt");
    }

    public Setting(String fileName) {
        Setting.configFile = new File(fileName);

        if (configFile.exists()) {
            Map<String, Boolean> config = readFromFile();
            // If the file has no barBackground line, the default is kept.
            realBackground = config.getOrDefault("barBackground", realBackground);
        } else {
            createNewFile();
        }
    }

    void createNewFile() {
        try {
            configFile.createNewFile();
            Map<String, Boolean> settings = new HashMap<>();
            settings.put("barBackground", realBackground);
            writer = new FileWriter(configFile);

            for (Map.Entry<String, Boolean> entry : settings.entrySet()) {
                String key = entry.getKey();
                boolean value = entry.getValue();
                String setting = key + "=" + value + System.lineSeparator();
                writer.write(setting);
            }
            writer.close();
        } catch (IOException e) {
        }
    }

    /**
     * Reads each line as its first two =-separated pieces. Boolean.parseBoolean gives true only
     * for "true" in any letter case, so "barBackground=yes" reads as false. A repeated key keeps
     * its last value.
     */
    static Map<String, Boolean> readFromFile() {
        Map<String, Boolean> settings = new HashMap<>();
        try (BufferedReader reader = new BufferedReader(new FileReader(configFile))) {
            String line;

            while ((line = reader.readLine()) != null) {
                // Splits on "=", so a line without one (a blank line too) is skipped.
                String[] parts = line.split("=");
                if (parts.length < 2) continue;
                String key = parts[0].trim();
                boolean value = Boolean.parseBoolean(parts[1].trim());
                settings.put(key, value);
            }
        } catch (IOException e) {
        }
        return settings;
    }

    public static void setRealBackground(boolean b) {
        Map<String, Boolean> settings = readFromFile();
        settings.put("barBackground", b);

        try {
            FileWriter writer = new FileWriter(configFile);
            for (Map.Entry<String, Boolean> entry : settings.entrySet()) {
                String key = entry.getKey();
                boolean value = entry.getValue();
                String setting = key + "=" + value + System.lineSeparator();
                writer.write(setting);
            }
            writer.close();
        } catch (IOException e) {
        }
        // The field changes even if the write above failed.
        realBackground = b;
    }
}
