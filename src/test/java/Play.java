import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts GameMIDlet in MicroEmulator's headless phone, in this JVM, and plays it: paint is one
 * frame, keyPressed and keyReleased are the player.
 */
public class Play
{
    static Game game;
    static Graphics graphics;

    static Game game() throws Exception
    {
        // The phone is started only once per JVM; every later call returns the same Game.
        if (game == null)
        {
            Headless.main(new String[] {"--usesystemclassloader", "GameMIDlet"});
            // The MIDlet shows its screen some time after start, so this polls every 10 ms; it
            // never ends if no screen appears.
            while (game == null)
            {
                Thread.sleep(10);
                game = (Game) Display.getDisplay(MIDletBridge.getCurrentMIDlet()).getCurrent();
            }
            // The test drives the frames: the game's own loop is let run out, and the flag that
            // the rocket reads is raised again.
            Game.running = false;
            Thread.sleep(300);
            Game.running = true;
            // Frames are painted on an off-screen image of screen size.
            graphics = Image.createImage(Game.screenWidth, Game.screenHeight).getGraphics();
        }
        return game;
    }

    /** The running game, on a fresh start of level n. */
    static Game level(int n) throws Exception
    {
        game().startLevel(n);
        return game;
    }

    /**
     * A tap: the key is released before any frame runs.
     */
    static void press(int key)
    {
        game.keyPressed(key);
        game.keyReleased(key);
    }

    static void frames(int n)
    {
        for (int i = 0; i < n; i++)
        {
            game.paint(graphics);
        }
    }
}
