/*
 * A MIDP canvas that is the whole game loop: start launches a thread that repaints every 60 ms,
 * and each paint call advances and draws exactly one frame. The constructor loads the shared
 * images and calls startLevel(1), which rebuilds actors from LEVELS and resets the per-level
 * flags, so actors is set before any paint. Key handlers only set the hero's action code and a few
 * flags, and the next frame acts on them. Much of the game state lives in public statics,
 * including Hero's, so startLevel and resetHero must clear it by hand.
 */
import java.io.IOException;
import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The game canvas. It owns the hero (actors[0]), the level's enemies and the shots, runs its own
 * loop, and draws one frame in paint.
 */
public class Game extends Canvas implements Runnable
{
    public static int screenWidth;
    public static int screenHeight;
    /**
     * World x of the screen's left edge; adding heroOffsetX gives the hero's world x, which is
     * checked against the mission points.
     */
    public static int scrollX = 0;
    public static boolean firing = false;
    public static boolean scrollLocked = false;
    public static boolean specialWeaponUsed = false;
    /**
     * Incremented each time nextState 6 equips the special weapon; startLevel does not clear it,
     * so it counts across levels.
     */
    public static int specialWeaponCount = 0;
    public static boolean primaryEventDone = false;
    public static boolean secondaryEventDone = false;
    public static boolean bonusEventTriggered = false;
    public static boolean bonusEventDone = false;
    public static boolean levelFourEventDone = false;
    public static boolean finalEventDone = false;
    public static boolean holdingAction = false;
    public static int resumeAction = 0;
    public static boolean explosionAActive = false;
    public static boolean explosionBActive = false;
    public static boolean blocked = false;
    /**
     * Counts every painted frame and is never reset by startLevel; the backyard spawns a leaf when
     * it is a multiple of 15 and a drop when it is a multiple of 25.
     */
    public static int stageTick = 0;
    /**
     * Value 6 is acted on once in paint, which equips the special weapon and sets this back to 0.
     */
    public static int nextState = 0;
    public static int bonusScroll = 0;
    /**
     * With blocked, this ends a level in two phases: the first frame starts explosion B and sets
     * blocked, then a later frame after the explosion clears loads the next level.
     */
    public static boolean levelEnded = false;
    /**
     * Keeps run looping; start checks it so a second call does not start another thread.
     */
    public static boolean running = false;

    // Per level: the number of screens, the two mission points (world x), then each enemy as
    // kind, world x, y, size. Each level places only kinds whose sheets Enemy.loadImages loads
    // for it, and a pickup 100, so that every level can be finished.
    static final int LEVELS[][] = {
        {5, 200, 320,   100, 120, 115, 16,   101, 260, 115, 16,   3, 450, 40, 22,   1, 500, 100, 20,
            2, 520, 60, 20,   4, 560, 96, 40,   12, 640, 40, 22,   16, 700, 100, 40,   14, 740, 100, 40,
            10, 780, 96, 40,   15, 820, 100, 40,   17, 860, 100, 40},
        {5, 220, 420,   100, 140, 115, 16,   3, 300, 40, 22,   4, 380, 96, 40,   101, 460, 115, 16,
            12, 520, 40, 22,   16, 600, 100, 40,   10, 700, 96, 40},
        {5, 200, 400,   100, 120, 115, 16,   20, 300, 100, 30,   16, 480, 100, 40,   15, 580, 100, 40,
            17, 680, 100, 40},
        {5, 200, 400,   100, 120, 115, 16,   40, 300, 10, 20,   4, 460, 96, 40,   10, 600, 96, 40,
            40, 700, 10, 20},
        {5, 200, 400,   100, 120, 115, 16,   20, 300, 100, 30,   16, 420, 100, 40,   14, 520, 100, 40,
            4, 600, 96, 40,   20, 700, 100, 30},
        {5, 200, 400,   100, 120, 115, 16,   3, 300, 40, 22,   12, 420, 40, 22,   16, 520, 100, 40,
            15, 620, 100, 40,   101, 680, 115, 16},
        {5, 200, 400,   100, 120, 115, 16,   4, 300, 96, 40,   10, 420, 96, 40,   1, 480, 100, 20,
            2, 500, 60, 20,   15, 560, 100, 40,   17, 660, 100, 40},
    };

    /**
     * Index 0 is always the Hero, and 1 onward are the level's enemies in table order; level 1 has
     * 12 groups, so actors[3] is the kind 3 at x 450.
     */
    public Actor actors[];
    /**
     * The hero's shots; only those of kind 0 are tested against enemies.
     */
    public Vector bullets = new Vector();
    public Vector enemyBullets = new Vector();
    // the backyard's falling leaves and water drops
    public Vector leaves = new Vector();
    /**
     * Supplies the random screen x of each falling leaf or drop.
     */
    private Random random = new Random();
    /**
     * 1 means facing right and -1 left; walk changes it.
     */
    public int direction = 1;
    /**
     * The hero's screen x; startLevel sets it back to 41, and the tests see it at 101 after a turn
     * to the left.
     */
    public int heroOffsetX = 41;
    public int levelNumber = 1;
    public int levelScreens;
    /**
     * A climb starts only while this is 0.
     */
    public int climbCounter = 0;
    /**
     * Set by walk and cleared on release of a move key; while it is set, paint turns an idle hero
     * (action 0) back into walking.
     */
    public boolean moveKeyHeld = false;
    public boolean holdActionEnabled = true;
    public boolean specialWeaponEquipped = false;
    public boolean primaryEventTriggered = false;
    public boolean secondaryEventTriggered = false;
    public boolean alternateEventTriggered = false;
    public Object deathScreen;
    // where explosion A plays
    int explosionX;
    int explosionY;

    public Game()
    {
        // Stored in statics before anything is built, because startLevel and the falls use them.
        screenWidth = getWidth();
        screenHeight = getHeight();
        try
        {
            BackgroundObject.loadImages();
            Hero.loadImages();
        }
        catch (IOException e)
        {
            // A load failure is only reported; construction goes on to startLevel(1) anyway.
            reportError("Err load images " + e.toString(), true);
        }
        startLevel(1);
    }

    /**
     * Starts level n afresh: its enemy sheets, the hero back on his row facing right, scroll 0,
     * and no shots.
     */
    public void startLevel(int n)
    {
        try
        {
            // Only the current level's enemy sheets are held: the old ones are released and the
            // sheets for level n are loaded.
            Enemy.releaseImages();
            Enemy.loadImages(n);
        }
        catch (IOException e)
        {
            reportError("Err load level " + e.toString(), true);
        }
        // n is 1-based, so any n outside 1..7 throws ArrayIndexOutOfBoundsException here.
        int level[] = LEVELS[n - 1];
        // Hero's state is static and outlives each Hero object, so it is reset before the new hero
        // is made.
        resetHero();
        levelNumber = n;
        levelScreens = level[0];
        scrollX = 0;
        direction = 1;
        heroOffsetX = 41;
        holdActionEnabled = true;
        specialWeaponEquipped = false;
        specialWeaponUsed = false;
        climbCounter = 0;
        primaryEventTriggered = false;
        secondaryEventTriggered = false;
        alternateEventTriggered = false;
        primaryEventDone = false;
        secondaryEventDone = false;
        bonusEventTriggered = false;
        bonusEventDone = false;
        levelFourEventDone = false;
        finalEventDone = false;
        bullets.removeAllElements();
        enemyBullets.removeAllElements();
        leaves.removeAllElements();
        // One slot for the hero plus one per 4-value group after the 3 header values; for level
        // 1's 51 values that is 1 + 48/4 = 13.
        actors = new Actor[1 + (level.length - 3) / 4];
        actors[0] = new Hero(0, 0, 24, 29, 0, false, heroOffsetX, 101, this);
        for (int i = 3, j = 1; i < level.length; i += 4, j++)
        {
            // The single size value serves as both width and height, and the kind is narrowed to a
            // byte.
            actors[j] = new Enemy(level[i + 1], level[i + 2], level[i + 3], level[i + 3], 0, false, 0, 0, 0, 0, (byte) level[i], this);
        }
    }

    /**
     * Every static of the Hero back to its start value.
     */
    private void resetHero()
    {
        // Also clears scrollLocked and firing, which a death or a shot may have left set.
        Hero.standing = true;
        Hero.dead = false;
        Hero.finished = false;
        Hero.enabled = true;
        Hero.effectActive = false;
        Hero.hitActive = false;
        Hero.showContainer = false;
        Hero.dyingActive = false;
        Hero.deathActive = false;
        Hero.effectIndex = 0;
        Hero.frame = 0;
        Hero.hitFrame = 0;
        Hero.frameLimit = 2;
        Hero.frameTick = 0;
        Hero.jumpStep = 1;
        Hero.stepIndex = 0;
        Hero.stepTick = 0;
        Hero.slideStep = 0;
        Hero.slideTick = 0;
        Hero.dyingFrame = 0;
        scrollLocked = false;
        firing = false;
    }

    public void start()
    {
        if (!running)
        {
            running = true;
            new Thread(this).start();
        }
    }

    /**
     * serviceRepaints waits until paint returns, so frames never overlap and each one takes 60 ms
     * plus the paint time; an interrupt ends the loop.
     */
    public void run()
    {
        while (running)
        {
            repaint();
            serviceRepaints();
            try
            {
                Thread.sleep(60);
            }
            catch (InterruptedException e)
            {
                return;
            }
        }
    }

    /**
     * One frame: the backyard's leaves and drops, the hero moves the camera, the enemies, the
     * hero, his shots and theirs (dead ones dropped) and the explosions are drawn; then the hits,
     * and a death or the rocket's landing starts a level.
     */
    protected void paint(Graphics g)
    {
        Hero hero = (Hero) actors[0];
        // The whole screen is cleared to white, and everything is redrawn on top each frame.
        g.setClip(0, 0, screenWidth, screenHeight);
        g.setColor(255, 255, 255);
        g.fillRect(0, 0, screenWidth, screenHeight);

        stageTick++;
        // Backyard falls come only on level 1, at a random x in [0, screenWidth): a leaf of kind
        // 30 every 15 frames and a drop of kind 3 every 25, so both come on frame 75.
        if (levelNumber == 1 && stageTick % 15 == 0)
        {
            leaves.addElement(new BackgroundObject(random.nextInt(screenWidth), 0, 5, 6, 10, false, screenWidth, screenHeight, 0, 0, (byte) 30, this));
        }
        if (levelNumber == 1 && stageTick % 25 == 0)
        {
            leaves.addElement(new BackgroundObject(random.nextInt(screenWidth), 0, 5, 5, 0, false, screenWidth, screenHeight, 0, 3, (byte) 3, this));
        }
        // Falls are drawn first so they sit behind everything, and dead ones are dropped.
        drawShots(leaves, g);
        if (nextState == 6)
        {
            specialWeaponEquipped = true;
            specialWeaponUsed = false;
            specialWeaponCount++;
            nextState = 0;
        }
        if (moveKeyHeld && hero.action == 0)
        {
            hero.action = 1;
        }
        // The hero is placed at the current offset before updateHero, because a turn changes
        // heroOffsetX.
        hero.screenX = heroOffsetX;
        hero.updateHero();
        // With scrollX 159 and offset 41 this gives 200, which is level 1's first mission point,
        // so the primary event triggers; the triggers stay set until startLevel.
        int worldX = scrollX + heroOffsetX;
        if (worldX >= LEVELS[levelNumber - 1][1])
        {
            primaryEventTriggered = true;
        }
        if (worldX >= LEVELS[levelNumber - 1][2])
        {
            // On level 5 the second point sets the alternate flag in place of the secondary one.
            if (levelNumber == 5)
            {
                alternateEventTriggered = true;
            }
            else
            {
                secondaryEventTriggered = true;
            }
        }
        // Worked out each frame, so the container shows from the primary interaction until the
        // secondary one.
        Hero.showContainer = primaryEventDone && !secondaryEventDone;
        for (int i = 1; i < actors.length; i++)
        {
            // Removed enemies are skipped, but dying ones are still drawn so their death can play.
            if (!actors[i].removed)
            {
                ((Enemy) actors[i]).paint(g);
            }
        }
        // Drawn after the enemies so the hero is on top, with the shots above him.
        hero.drawHero(g);
        drawShots(bullets, g);
        drawShots(enemyBullets, g);
        if (explosionAActive)
        {
            Enemy.drawExplosionA(g, explosionX, explosionY);
        }
        if (explosionBActive)
        {
            Enemy.drawExplosionB(g, BackgroundObject.lastX, BackgroundObject.lastY);
        }
        // Hits are resolved after drawing, so a hit shows on the next frame, and shots marked dead
        // are dropped by the next frame's drawShots.
        hitEnemies();
        hitHero(hero);
        if (Hero.finished)
        {
            // A finished death sequence restarts the same level.
            startLevel(levelNumber);
        }
        // The rocket came down: explosion B where it fell, the hero hidden; then the next level.
        if (levelEnded && !blocked)
        {
            Enemy.explosionStepB = 1;
            explosionBActive = true;
            hero.action = 100;
            blocked = true;
        }
        else if (levelEnded && !explosionBActive)
        {
            levelEnded = false;
            blocked = false;
            // Levels wrap around: 3 goes to 4, and 7 goes back to 1.
            startLevel(levelNumber % 7 + 1);
        }
    }

    /**
     * The hero's bullets against the enemies: a hit flashes and counts; at hitLimit the enemy
     * dies, a gun blows up.
     */
    private void hitEnemies()
    {
        for (int i = 0; i < bullets.size(); i++)
        {
            BackgroundObject shot = (BackgroundObject) bullets.elementAt(i);
            // The loop stops once the shot is dead, so one shot hits at most one enemy.
            for (int j = 1; j < actors.length && shot.kind == 0 && !shot.dead; j++)
            {
                Enemy enemy = (Enemy) actors[j];
                // Pickups (kind 100 and up) and dying or removed enemies are never hit, and a kind
                // 16 is hit only once ropeReady is set.
                if (enemy.kind < 100 && !enemy.dying && !enemy.removed && (enemy.kind != 16 || enemy.ropeReady)
                    && Enemy.collides(shot.x, shot.y, shot.width, shot.height, enemy.x, enemy.y, enemy.width, enemy.height))
                {
                    shot.dead = true;
                    enemy.hitFlag = true;
                    enemy.hitCount++;
                    if (enemy.hitCount >= enemy.hitLimit)
                    {
                        // A gun (kind 20) is removed at once, with explosion A at its place; any
                        // other kind starts its dying animation from step 1.
                        if (enemy.kind == 20)
                        {
                            Enemy.explosionStepA = 1;
                            explosionAActive = true;
                            explosionX = enemy.x;
                            explosionY = enemy.y;
                            enemy.removed = true;
                        }
                        else
                        {
                            enemy.dying = true;
                            enemy.animStep = 1;
                        }
                    }
                }
            }
        }
    }

    /**
     * The enemies' shots and the pacing enemies against the hero's box: each kills him with its
     * own death sequence; crouched, a shot only grazes him. Touching a pickup picks it up.
     */
    private void hitHero(Actor hero)
    {
        // The hero's box starts 14 px left of his screen x, so at 41 it begins at 27.
        int heroX = hero.screenX - 14;
        // Stops at the first fatal hit, so he dies at most once per frame.
        for (int i = 0; i < enemyBullets.size() && !Hero.dead; i++)
        {
            BackgroundObject shot = (BackgroundObject) enemyBullets.elementAt(i);
            if (!shot.dead && Enemy.collides(heroX, hero.screenY, hero.boundWidth, hero.boundHeight, shot.x, shot.y, shot.width, shot.height))
            {
                shot.dead = true;
                // Action 8 is the crouch. There a shot only grazes: the flinch (action 20) plays,
                // and resumeAction brings him back to 8.
                if (hero.action == 8)
                {
                    Hero.effectActive = true;
                    Hero.effectIndex = 1;
                    resumeAction = 8;
                    Hero.dyingFrame = 0;
                    hero.action = 20;
                }
                else
                {
                    kill();
                    // Kind 6 picks the hit sequence and kind 7 the death sequence; any other kind,
                    // such as a soldier's 1, sets neither.
                    Hero.hitActive = shot.kind == 6;
                    Hero.deathActive = shot.kind == 7;
                }
            }
        }
        for (int j = 1; j < actors.length && !Hero.dead; j++)
        {
            Enemy enemy = (Enemy) actors[j];
            boolean touching = !enemy.dying && !enemy.removed
                && Enemy.collides(heroX, hero.screenY, hero.boundWidth, hero.boundHeight, enemy.x, enemy.y, enemy.width, enemy.height);
            if (touching && enemy.kind >= 100)
            {
                // A touched pickup starts its dying, and kind 101 also triggers the bonus event.
                enemy.dying = true;
                if (enemy.kind == 101)
                {
                    bonusEventTriggered = true;
                }
            }
            // the pacing kinds
            else if (touching && (enemy.kind == 4 || (enemy.kind >= 14 && enemy.kind <= 17)))
            {
                kill();
                Hero.dyingActive = true;
            }
        }
    }

    /**
     * Freezes the scroll and restarts the death frames, and keyPressed ignores every key while
     * Hero.dead is set.
     */
    private void kill()
    {
        Hero.dead = true;
        Hero.frame = 0;
        Hero.hitFrame = 0;
        scrollLocked = true;
    }

    private void drawShots(Vector shots, Graphics g)
    {
        // Walking backwards lets removeElementAt drop an element without skipping the next one.
        for (int i = shots.size() - 1; i >= 0; i--)
        {
            BackgroundObject shot = (BackgroundObject) shots.elementAt(i);
            if (shot.dead)
            {
                shots.removeElementAt(i);
            }
            else
            {
                shot.draw(g);
            }
        }
    }

    protected void keyPressed(int keyCode)
    {
        if (Hero.dead)
        {
            return;
        }
        Actor hero = actors[0];
        int gameAction = getGameAction(keyCode);
        // Fire can come from key 5 or from the FIRE game action.
        boolean fireKey = keyCode == KEY_NUM5 || gameAction == FIRE;
        // The climb and the jump run to their end; the jump fires as it is.
        if (hero.action == 2 || (hero.action == 22 && !fireKey))
        {
            return;
        }
        if (keyCode == KEY_NUM4 || gameAction == LEFT)
        {
            walk(hero, -1);
        }
        else if (keyCode == KEY_NUM6 || gameAction == RIGHT)
        {
            walk(hero, 1);
        }
        else if (keyCode == KEY_NUM8 || gameAction == DOWN)
        {
            // Starts the crouch (25), which the tests see become the crouched pose 8.
            hero.action = 25;
        }
        else if (keyCode == KEY_NUM2 || gameAction == UP)
        {
            hero.action = 22;
            hero.animFrame = 1;
        }
        else if (fireKey)
        {
            firing = true;
            // firing is always set, but during the crouch or a jump no shot pose starts, so those
            // poses fire as they are.
            if (hero.action != 8 && hero.action != 22)
            {
                fire(hero, 5);
            }
        }
        else if (keyCode == KEY_NUM3)
        {
            fire(hero, 11);
        }
        else if (keyCode == KEY_NUM1)
        {
            fire(hero, 12);
        }
        else if (keyCode == KEY_NUM9)
        {
            fire(hero, 13);
        }
        else if (keyCode == KEY_NUM7)
        {
            fire(hero, 14);
        }
        else if (keyCode == KEY_NUM0 && climbCounter == 0)
        {
            climbCounter++;
            hero.action = 2;
            hero.animFrame = 1;
        }
        else if (keyCode == KEY_STAR)
        {
            // holdingAction stays set until the key is released, which keeps pose 21.
            holdingAction = true;
            hero.action = 21;
            hero.animFrame = 0;
        }
    }

    protected void keyReleased(int keyCode)
    {
        int gameAction = getGameAction(keyCode);
        // Releasing either direction clears moveKeyHeld, even if the other one is still held.
        if (keyCode == KEY_NUM4 || keyCode == KEY_NUM6 || gameAction == LEFT || gameAction == RIGHT)
        {
            moveKeyHeld = false;
        }
        else if (keyCode == KEY_STAR)
        {
            holdingAction = false;
        }
    }

    /**
     * Walks the way the hero faces; the other way he turns first, with the camera swing.
     */
    private void walk(Actor hero, int way)
    {
        moveKeyHeld = true;
        // When facing the way pressed he walks (1); otherwise he turns (10). For example, facing
        // right and pressing left sets direction to -1, and GameTest sees heroOffsetX end at 101
        // with the scroll back 60.
        if (direction == way)
        {
            hero.action = 1;
        }
        else
        {
            direction = way;
            hero.action = 10;
            hero.animFrame = 1;
        }
    }

    private void fire(Actor hero, int action)
    {
        firing = true;
        hero.action = action;
        hero.animFrame = 1;
    }

    /**
     * Writes the message to standard output for either value of fatal; GameTest captures it from
     * there.
     */
    public void reportError(String message, boolean fatal)
    {
        System.out.println(message);
    }
}
