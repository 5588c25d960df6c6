package app.measure;

import kotlin.jvm.internal.Intrinsics;

import codec.StringDecoder;

public final class MeasurementRecord {
   private final String name;
   private final double weight;
   private final String symbol;
   private final String unit;

   public MeasurementRecord(String name, double weight, String symbol, String unit) {
      Intrinsics.checkNotNullParameter(name, StringDecoder.decode(new byte[]{}, new byte[]{}));
      Intrinsics.checkNotNullParameter(symbol, StringDecoder.decode(new byte[]{}, new byte[]{}));
      Intrinsics.checkNotNullParameter(unit, StringDecoder.decode(new byte[]{}, new byte[]{}));
      this.name = name;
      this.weight = weight;
      this.symbol = symbol;
      this.unit = unit;
   }

   public final String getName() {
      return this.name;
   }

   public final double getWeight() {
      return this.weight;
   }

   public final String getUnit() {
      return this.unit;
   }

   public final String getSymbol() {
      return this.symbol;
   }
}
