package records;

import kotlin.jvm.internal.Intrinsics;

import codec.StringDecoder;

public final class StringRecord {
   private final String first;
   private final String second;
   private final String third;
   private final String fourth;
   private final String fifth;
   private final String sixth;
   private final String seventh;
   private final String eighth;

   public StringRecord(String first, String second, String third, String fourth, String fifth, String sixth, String seventh, String eighth) {
      Intrinsics.checkNotNullParameter(first, StringDecoder.decode(new byte[]{}, new byte[]{}));
      Intrinsics.checkNotNullParameter(second, StringDecoder.decode(new byte[]{}, new byte[]{}));
      Intrinsics.checkNotNullParameter(third, StringDecoder.decode(new byte[]{}, new byte[]{}));
      Intrinsics.checkNotNullParameter(fourth, StringDecoder.decode(new byte[]{}, new byte[]{}));
      Intrinsics.checkNotNullParameter(fifth, StringDecoder.decode(new byte[]{}, new byte[]{}));
      Intrinsics.checkNotNullParameter(sixth, StringDecoder.decode(new byte[]{}, new byte[]{}));
      Intrinsics.checkNotNullParameter(seventh, StringDecoder.decode(new byte[]{}, new byte[]{}));
      Intrinsics.checkNotNullParameter(eighth, StringDecoder.decode(new byte[]{}, new byte[]{}));
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.seventh = seventh;
      this.eighth = eighth;
   }

   public final String getEighth() {
      return this.eighth;
   }

   public final String getFifth() {
      return this.fifth;
   }

   public final String getThird() {
      return this.third;
   }

   public final String getFourth() {
      return this.fourth;
   }

   public final String getFirst() {
      return this.first;
   }

   public final String getSecond() {
      return this.second;
   }
}
