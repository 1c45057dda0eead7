/*
 * Singleton over the native methods of this package's class a, covering version strings, start-up
 * initialisation and a setup call; getAgnosVersions decodes its bytes as UTF-8, and
 * initializeAtStartUp maps the int status through OlaError.FromInt.
 */
package ca.dalrerix.agnos.impl.ola;

import ca.dalrerix.agnos.sdk.ola.types.OlaError;

import kotlin.text.Charsets;

import org.jetbrains.annotations.NotNull;

public final class Ola {
   @NotNull
   public static final Ola INSTANCE;
   private static final long system = 0L;

   private Ola() {
   }

   public final long getSystem() {
      return system;
   }

   @NotNull
   public final String getImplementationVersion() {
      // This result already comes back as a String, so no decoding is done, unlike
      // getAgnosVersions.
      return a.a2();
   }

   @NotNull
   public final String getAgnosVersions() {
      byte[] versions = a.a3();
      return new String(versions, Charsets.UTF_8);
   }

   @NotNull
   public final String getApiVersion() {
      return a.a1();
   }

   @NotNull
   public final OlaError initializeAtStartUp(byte[] application_id) {
      return OlaError.Companion.FromInt(a.a4(application_id));
   }

   public final void arkosAsysInit(@NotNull Object jni, @NotNull String path) {
      a.a5(jni, path);
   }

   static {
      Ola instance = new Ola();
      INSTANCE = instance;
   }
}
