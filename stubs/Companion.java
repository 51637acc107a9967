// Stand-in for the phone: opens Screen1, prints ListPicker1's elements and, given a name, picks it.
import valvadex.ai_saman_shieh.IOT_Verision_2.Screen1;

public class Companion {
   public static void main(String[] args) throws Throwable {
      Screen1 screen = new Screen1();
      screen.$define();
      screen.Screen1$Initialize();
      System.out.println("ListPicker1 offers: " + screen.ListPicker1.elements);
      if (args.length > 0) {
         screen.ListPicker1.selection = args[0];
         screen.ListPicker1$AfterPicking();
         System.out.println("ListPicker1 shows: " + screen.ListPicker1.text);
         System.out.println("Image1 shows: " + screen.Image1.picture);
      }
   }
}
