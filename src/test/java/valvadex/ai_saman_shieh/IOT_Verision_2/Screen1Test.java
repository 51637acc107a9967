/*
 * Checks Screen1 against a stored-values file and a six-port layout. It covers which ports reach
 * ListPicker1 and what picking a name does to the picker's text, to Image1's picture and to
 * g$Port.
 */
package valvadex.ai_saman_shieh.IOT_Verision_2;

import static org.junit.Assert.assertEquals;

import com.google.youngandroid.runtime;

import gnu.lists.LList;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class Screen1Test {
   @Rule
   public TemporaryFolder folder = new TemporaryFolder();
   final Screen1 screen = new Screen1();

   @Before
   public void open() throws Throwable {
      // Names are stored for ports 2, 3 and 5 only; the ports without one are expected under a
      // default label followed by their number.
      Files.write(new File(this.folder.getRoot(), "TinyDB1.properties").toPath(), "PortName2=Lamp\nInSet2=1\nPortName3=Fan\nPortName5=Lamp\n".getBytes(StandardCharsets.UTF_8));
      // Must be set before $define, whose TinyDB constructor reads this folder.
      System.setProperty("tinydb.dir", this.folder.getRoot().getPath());
      // $define seeds eight ports and no exclusions, so the globals are replaced after it, not
      // before.
      this.screen.$define();
      // port 3 is not usable, port 6 is excluded
      runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit86, new LList(0, 0, 1, 0, 0, 0));
      runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit615, new LList(6));
      this.screen.Screen1$Initialize();
   }

   @Test
   public void listsUsablePortsByName() {
      // Ports 1 and 4 have no name, 2 and 5 share Lamp, 3 is skipped and 6 excluded; each entry
      // ends with a comma, and the duplicate Lamp stays.
      assertEquals("کانال 1,Lamp,کانال 4,Lamp,", this.screen.ListPicker1.elements);
   }

   @Test
   public void picksFirstUsablePortOfThatName() throws Throwable {
      // Port 4 is excluded instead of 6 before any pick; only the picks below rebuild the list.
      runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit615, new LList(4));
      // Lamp picks port 2, its first usable match; Fan, named only on unusable port 3, and the
      // unmatched Nobody must leave that state as it was.
      for (String name : new String[] {"Lamp", "Fan", "Nobody"}) {
         this.screen.ListPicker1.selection = name;
         this.screen.ListPicker1$AfterPicking();
         assertEquals("Lamp", this.screen.ListPicker1.text);
         assertEquals("Active.png", this.screen.Image1.picture);
         assertEquals(2, runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit318, null));
      }
      // picking ran p$UpdatePortList, which now leaves port 4 out
      assertEquals("کانال 1,Lamp,Lamp,کانال 6,", this.screen.ListPicker1.elements);
   }
}
