import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * Starts the game: shows the Game canvas and runs its loop until the MIDlet is destroyed.
 */
public class GameMIDlet extends MIDlet
{
    private Game game;

    protected void startApp()
    {
        if (game == null)
        {
            // Kept across pause and resume, so a resume does not restart the level.
            game = new Game();
        }
        Display.getDisplay(this).setCurrent(game);
        game.start();
    }

    protected void pauseApp()
    {
    }

    protected void destroyApp(boolean unconditional)
    {
        // The loop ends after its current sleep.
        Game.running = false;
    }
}
