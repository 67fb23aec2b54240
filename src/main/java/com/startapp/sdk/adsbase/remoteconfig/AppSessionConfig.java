/*
 * Holds one long timeout in milliseconds, which defaults to ten minutes, and compares and hashes
 * by that value alone, so two configs are equal exactly when their timeouts match.
 */
package com.startapp.sdk.adsbase.remoteconfig;

import com.startapp.SerializedField;
import com.startapp.LongFieldParser;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Remote configuration of how app sessions are treated.
 */
public class AppSessionConfig implements Serializable {
   private static final long serialVersionUID = 2463582211707601660L;

   /**
    * Background timeout in milliseconds, read from the backgroundTimeout key.
    */
   @SerializedField(name="backgroundTimeout", parser=LongFieldParser.class)
   private long timeoutMillis;

   /**
    * @return {@link AppSessionConfig#timeoutMillis}
    */
   public long getTimeoutMillis() {
      return timeoutMillis;
   }

   public AppSessionConfig() {
      // The product 10 * 60 * 1000 is 600000 ms and is computed in int arithmetic, which is well
      // within int range.
      timeoutMillis = 10 * 60 * 1000; // 10 minutes
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;

      AppSessionConfig that = (AppSessionConfig) o;

      return timeoutMillis == that.timeoutMillis;
   }

   @Override
   public int hashCode() {
      Object[] values = {timeoutMillis};
      // The long is boxed to a Long inside the one-element array, so equal timeouts give equal
      // hashes, as equals requires.
      return Arrays.deepHashCode(values);
   }
}
