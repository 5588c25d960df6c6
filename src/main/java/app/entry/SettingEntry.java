package app.entry;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import codec.StringDecoder;

public final class SettingEntry {
   private final String name;
   private final String label;
   private final int count;
   private final boolean enabled;

   public SettingEntry(String name, String label, int count, boolean enabled) {
      Intrinsics.checkNotNullParameter(name, StringDecoder.decode(new byte[]{}, new byte[]{}));
      Intrinsics.checkNotNullParameter(label, StringDecoder.decode(new byte[]{}, new byte[]{}));
      this.name = name;
      this.label = label;
      this.count = count;
      this.enabled = enabled;
   }

   // enabled defaults to true when bit 8 of the mask is set
   public SettingEntry(String name, String label, int count, boolean enabled, int mask, DefaultConstructorMarker marker) {
      this(name, label, count, (mask & 8) != 0 ? true : enabled);
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   public final String getName() {
      return this.name;
   }

   public final int getCount() {
      return this.count;
   }

   public final String getLabel() {
      return this.label;
   }
}
