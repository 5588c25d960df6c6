package app.settings;

public class ModeSettings {
   public static Mode mode = Mode.MINIMUM;
   private static boolean enabled = false;

   public static boolean isEnabled() {
      return enabled;
   }

   public static enum Mode {
      FULL,
      MINIMUM,
      NONE
   }
}
