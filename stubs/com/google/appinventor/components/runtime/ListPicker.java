// Stand-in for the app platform's ListPicker component: its text, its elements and the picked one.
package com.google.appinventor.components.runtime;

public class ListPicker {
   public String text = "";
   public String elements = "";
   public String selection = "";

   public void Text(String text) {
      this.text = text;
   }

   public void ElementsFromString(String elements) {
      this.elements = elements;
   }

   public String Selection() {
      return this.selection;
   }
}
