// Stand-in for the app platform's Image component: keeps the name of its picture.
package com.google.appinventor.components.runtime;

public class Image {
   public String picture = "";

   public void Picture(String picture) {
      this.picture = picture;
   }
}
