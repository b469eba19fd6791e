package lib.logging.core;

// The app's log switch (SpkApplication turns debug on).
public class Logger {
    public static class Settings {
        public static Settings instance = new Settings();
        public boolean debug;
    }
}
