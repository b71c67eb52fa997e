/*
 * Draws and moves small scene objects (enemy shots, missile pieces, red lines, drops and falling
 * leaves), choosing the look and motion by the kind byte. The three image strips are static and
 * shared, so loadImages must run before any object is built or drawn. Each draw call renders the
 * object and then calls update, so one draw advances one frame. update runs the Actor base motion,
 * shifts x to follow the scroll implied by the first actor's action and the game direction, then
 * applies kind-specific motion and sets dead once the object leaves its allowed range.
 */
import java.io.IOException;
import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class BackgroundObject extends Actor
{
    /**
     * Shared strips: index 0 is the enemy bullet, 1 the rocket and 2 the leaves; drawClip cuts
     * single cells out of them.
     */
    public static Image images[];
    /**
     * Selects both the drawing branch in draw and the movement and death rule in update.
     */
    byte kind;
    private Game game;
    public int scale = 1;
    public int multiplier = 1;
    public int counter = 0;
    /**
     * Start point for the range checks of kinds 1 to 3, so those objects may travel one screen
     * size in any direction from where they spawned.
     */
    public int originX = 0;
    public int originY = 0;
    /**
     * Copied from startDelay; raises the leaf band borders in update by this many pixels.
     */
    public int margin;
    public int rate = 0;
    public int delay = 0;

    /**
     * Toggled on every missile draw to alternate between two trailing cells.
     */
    public boolean flip = false;
    /**
     * Toggled on every kind 1 draw so the shot flickers between two cells.
     */
    public boolean blink = false;

    /**
     * Static, so all instances share one value: the position of the most recently updated missile.
     */
    public static int lastX = 0;
    public static int lastY = 0;
    protected Random random = new Random();


    public BackgroundObject(int x, int y, int width, int height, int startDelay, boolean loop, int screenWidth, int screenHeight, int speedX, int speedY, byte objectType, Game g)
    {
        // Passes whatever the static images array holds at construction time, which is why
        // loadImages has to run first.
        super(images, x, y, width, height, startDelay, loop, speedX, speedY, screenWidth, screenHeight);
        this.kind = objectType;
        originX = x;
        originY = y;
        game = g;
        margin = startDelay;
    }

    /**
     * Loads the images for this sprite.
     */
    public static void loadImages() throws IOException
    {
        try
        {
            // A new array is created here, so every call loads all three images again.
            images = new Image[3];

            if (images[0] == null)
            {
                images[0] = Image.createImage("/enemybullet.png");
            }
            if (images[1] == null)
            {
                images[1] = Image.createImage("/rocket.png");
            }
            if (images[2] == null)
            {
                images[2] = Image.createImage("/leaves.png");
            }
        }
        catch (Exception ex)
        {
            // Errors are printed rather than rethrown, so callers get no exception and any slot
            // after the failing load stays null.
            System.out.println("Err in load Bg Objects:" + ex.toString());
        }
    }

    public boolean draw(Graphics p)
    {
        // Becomes false only when drawing throws; update still runs either way.
        boolean success = true;
        try
        {
            if (!dead)
            {
                switch (kind)
                {
                    case 1: //MOBs bullet
                        if (blink)
                        {
                            // Cell at offset 0, 4x4; the next frame uses the cell at offset 5.
                            drawClip(x, y, 4, 4, 0, 0, images[0], false, p);
                            blink = false;
                        }
                        else
                        {
                            drawClip(x, y, 4, 4, 5, 0, images[0], false, p);
                            blink = true;
                        }
                        break;
                    case 2:
                        p.setColor(0, 0, 0);
                        p.fillRect(x, y, 10, 7);
                        break;
                    case 3: //backyardWaterDrop
                        p.setColor(0, 0, 200);
                        p.fillRect(x, y, 5, 5);
                        break;
                    case 5: //missile
                        if (flip)
                        {
                            // The 8 px wide cell at offset 0 sits left of x; the other frame draws
                            // the 4 px cell at offset 9 right against x.
                            drawClip(x - 8, y, 8, 5, 0, 0, images[1], false, p);
                            flip = false;
                        }
                        else
                        {
                            drawClip(x - 4, y, 4, 5, 9, 0, images[1], false, p);
                            flip = true;
                        }
                        // The body cell at offset 14 is drawn at x on every frame, whichever
                        // trailing cell was chosen.
                        drawClip(x, y, 8, 5, 14, 0, images[1], false, p);
                        break;
                    case 6: //missile ready fire line
                        p.setColor(255, 0, 0);
                        p.fillRect(x, y, 20, 1);
                        break;
                    case 7: //missile ready fire line
                        p.setColor(255, 0, 0);
                        // Same red line as kind 6, but it ends at x instead of starting there.
                        p.fillRect(x - 20, y, 20, 1);
                        break;
                    case 30: //backyardLeaf
                        // Uses the band state set by the previous update call; the default case
                        // reuses the bottom cell.
                        switch (state)
                        {
                            case 1:
                                drawClip(x, y, 5, 6, 0, 0, images[2], false, p);
                                break;
                            case 2:
                                drawClip(x, y, 5, 6, 6, 0, images[2], false, p);
                                break;
                            case 3:
                                drawClip(x, y, 5, 4, 12, 0, images[2], false, p);
                                break;
                            default:
                                drawClip(x, y, 5, 4, 12, 0, images[2], false, p);
                                break;
                        }
                        break;
                }
            }
        }
        catch (Exception r)
        {
            game.reportError("Err draw bullet BgObjects " + r.toString(), true);
            success = false;
        }
        // Runs after drawing even when the object is dead or drawing failed.
        this.update();
        return success;
    }

    /**
     * Moves the object for one frame and marks it dead once it leaves its range.
     */
    public boolean update()
    {
        try
        {
            if (kind == 41)
            {
                // Kind 41 gets base motion only while its state is below 5.
                if (state < 5)
                {
                    super.update();
                }
            }
            else
            {
                super.update();
            }

            // Moves the object against the scroll: with direction 1, x falls by 2 for actions 1
            // and 6, by 5 for action 2 and by 10 for action 10.
            switch(game.actors[0].action)
			{
				case 1:
					if(game.direction == 1)
						x -= 2;
					else
						x += 2;
					break;
				case 2:
					if(game.direction == 1)
						x -= 5;
					else
						x += 5;
					break;
				case 6:
					if(game.direction == 1)
						x -= 2;
					else
						x += 2;
					break;
                case 10:
                    // Action 10 moves nothing once Hero.dead is set.
                    if(!Hero.dead)
                    {
                        if (game.direction == 1)
                        {
                            x -= 10;
                        } else
                        {
                            x += 10;
                        }
                        break;
                    }else
                    {
                        break;
                    }
                default:
					break;
			}


            switch (kind)
            {
                case 0: //general bullet kill
                    // Kind 0 dies as soon as it leaves the visible screen.
                    if (x < 0 || x > game.screenWidth || y < 0 || y > game.screenHeight)
                    {
                        dead = true;
                    }
                    break;
                case 1: // check start point
                    //MOB bullet, range is measured from its start point
                    if (x < originX - game.screenWidth || x > originX + game.screenWidth || y < originY - game.screenHeight || y > originY + game.screenHeight)
                    {
                        dead = true;
                    }
                    break;
                case 2:
                    if (x < originX - game.screenWidth || x > originX + game.screenWidth || y < originY - game.screenHeight || y > originY + game.screenHeight)
                    {
                        dead = true;
                    }
                    break;
                case 3:
                    if (x < originX - game.screenWidth || x > originX + game.screenWidth || y < originY - game.screenHeight || y > originY + game.screenHeight)
                    {
                        dead = true;
                    }
                    break;
                case 5: //missile
                    // Missiles move only while Game.running is set, on top of the scroll shift
                    // above.
                    if (Game.running)
                    {
                        if (game.direction == 1)
                        {
                            // Drifts 2 px per frame and sinks 1 px; its position is then published
                            // through lastX and lastY.
                            x += 2;
                        } else
                        {
                            x -= 2;
                        }
                        y += 1;
                        lastX = x;
                        lastY = y;
                        // Falling past y 141 or being dead ends the level, and once the level has
                        // ended the missile dies.
                        if(y > 141 || dead) { Game.levelEnded = true; }
                        if(game.levelEnded){ dead = true; }
                    }
                    break;
                case 30: //backyardleafs
                    // Integer division: with screenHeight 180 and margin 10, y below 50 is band 1,
                    // below 110 band 2, otherwise band 3.
                    if (y < game.screenHeight / 3 - margin)
                    {
                        state = 1; //top
                    } else if (y < 2 * game.screenHeight / 3 - margin)
                    {
                        state = 2; //mid
                    } else
                    {
                        state = 3; //bottom
                    }
                    switch (state)
                    {
                        case 1: //leaf always falling
                            x += randomInRange(0, 2);
                            y += randomInRange(1, 3);
                            break;
                        case 2: //leaf always falling
                            x -= randomInRange(0, 2);
                            y += randomInRange(1, 3);
                            break;
                        case 3: //leaf always falling
                            // A coin flip between 1 and 2 sends the leaf 5 px left or right,
                            // giving a wider sway near the bottom.
                            if (randomInRange(1, 2) == 1)
                            {
                                x += 5;
                            } else
                            {
                                x -= 5;
                            }
                            y += randomInRange(1, 3);
                            break;
                        default:
                            if (randomInRange(1, 2) == 1)
                            {
                                x += 2;
                            } else
                            {
                                x -= 2;
                            }
                            y += randomInRange(1, 3);
                            break;
                    }
                    // Leaves die only after passing the bottom edge; going off the sides does not
                    // kill them.
                    if (y > Game.screenHeight)
                    {
                        dead = true;
                    }
                    break;
            }
        } catch (Exception r)
        {
            System.out.println("Err update BgObj " + r);
            // Failure is reported through the return value, and the rest of that frame's movement
            // is skipped.
            return false;
        }
        return true;
    }


    protected int randomInRange(int min, int max)
    {
        // The unsigned shift makes the value non-negative before the modulo; for min 1, max 3 the
        // remainder is 0 to 2, giving 1 to 3.
        return (min + (java.lang.Math.abs(random.nextInt() >>> 1) % ((max - min) + 1)));
    }


    /**
     * Draws one cell of a strip image: the clip is set to the cell's screen rectangle and the
     * image is drawn shifted left by clipX.
     */
    public void drawClip(int destX, int destY, int clipW, int clipH, int clipX, int clipY, Image image, boolean debug, Graphics p)
    {
        try
        {
            // Clips to the cell and offsets the image so only the wanted cell of the strip shows.
            p.setClip(destX, destY, clipW, clipH);
            p.drawImage(image, destX - clipX, destY - clipY, Graphics.TOP | Graphics.LEFT);
            // Restores a full-screen clip so later drawing is not limited to the cell.
            p.setClip(0, 0, game.screenWidth, game.screenHeight);
        } catch (Exception ex)
        {
            game.reportError("Error Weapon Image drawClip::" + ex.toString(), true);
        }
    }
}
