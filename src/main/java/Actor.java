import javax.microedition.lcdui.Image;

/**
 * Base of every sprite: its place, size and speed, the hero's screen place and box, and the
 * counters that the sprites' own drawing code steps through.
 */
public class Actor
{
    /**
     * Hit tests in Game compare x and y with the hero's screen box, so an enemy's x follows the
     * scroll.
     */
    public int x;
    public int y;
    public int width;
    public int height;
    public int speedX;
    public int speedY;
    public int screenX;
    public int screenY;
    public int boundWidth;
    public int boundHeight;
    public int action;
    public int animFrame;
    public int animStep;
    public int state;
    public int startDelay;
    public boolean removed;
    public boolean dead;

    /**
     * BackgroundObject hands its image strip, which stays in its own static field.
     */
    public Actor(Image images[], int x, int y, int width, int height, int startDelay, boolean loop, int speedX, int speedY, int screenX, int screenY)
    {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.startDelay = startDelay;
        this.speedX = speedX;
        this.speedY = speedY;
        this.screenX = screenX;
        this.screenY = screenY;
    }

    /**
     * Hero and Enemy hand their base image, which stays in their own static fields.
     */
    public Actor(Image image, int x, int y, int width, int height, int startDelay, boolean loop, int speedX, int speedY, int screenX, int screenY)
    {
        // The cast picks the array constructor; a bare null would match both constructors and not
        // compile.
        this((Image[]) null, x, y, width, height, startDelay, loop, speedX, speedY, screenX, screenY);
    }

    public void setSpeed(int speedX, int speedY)
    {
        this.speedX = speedX;
        this.speedY = speedY;
    }

    /**
     * Waits out the start delay, then moves by the speed once a frame.
     */
    public boolean update()
    {
        // With startDelay 3, the first three calls only count down and the fourth moves. Every
        // call returns true.
        if (startDelay > 0)
        {
            startDelay--;
        }
        else
        {
            x += speedX;
            y += speedY;
        }
        return true;
    }
}
