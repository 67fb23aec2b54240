/*
 * Carries an enabled value stored as a double and an int types value, which default to 0 and 3,
 * with equality and hashing over both fields.
 */
package com.startapp.sdk.adsbase.remoteconfig;

import com.startapp.SerializedField;
import com.startapp.DoubleFieldParser;

import java.io.Serializable;
import java.util.Arrays;

public class ImpressionsTrackingMetadata implements Serializable {

   private static final long serialVersionUID = -8908841983322302421L;

   @SerializedField(parser = DoubleFieldParser.class)
   private double enabled;

   private int types;

   public double getEnabled() {
      return enabled;
   }

   public int getTypes() {
      return types;
   }

   public ImpressionsTrackingMetadata() {
      this.enabled = 0;
      this.types = 3;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;

      ImpressionsTrackingMetadata impressionsTrackingMetadata = (ImpressionsTrackingMetadata) o;

      // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
      // the Double-based hash in hashCode.
      if (Double.compare(enabled, impressionsTrackingMetadata.enabled) != 0) return false;
      return types == impressionsTrackingMetadata.types;
   }

   @Override
   public int hashCode() {
      // Both fields are boxed (Double and Integer), so the hash follows the same value rules that
      // equals uses.
      Object[] values = {enabled, types};
      return Arrays.deepHashCode(values);
   }

}
