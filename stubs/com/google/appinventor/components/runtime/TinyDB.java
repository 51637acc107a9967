// Stand-in for the app platform's TinyDB component: the phone's stored values, read from
// NAMESPACE.properties (UTF-8) in the folder that system property tinydb.dir names.
package com.google.appinventor.components.runtime;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;

public class TinyDB {
   final Properties values = new Properties();

   public TinyDB(String namespace) throws IOException {
      File file = new File(System.getProperty("tinydb.dir", "."), namespace + ".properties");
      if (file.exists()) {
         try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            this.values.load(reader);
         }
      }
   }

   public Object GetValue(String tag, Object valueIfTagNotThere) {
      return this.values.getOrDefault(tag, valueIfTagNotThere);
   }
}
