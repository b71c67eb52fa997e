/*
 * Plays level 1 through the running game: the start pose, walking and turning with the camera,
 * straight, crouched and diagonal shots, and a drawing error caught from standard output. Each
 * test has its own game from Play.level(1).
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.microedition.lcdui.Canvas;

import org.junit.Before;
import org.junit.Test;

/**
 * Start, walking and turning, firing, and error reports, played through the running MIDlet.
 */
public class GameTest
{
    Game game;
    Actor hero;

    @Before
    public void start() throws Exception
    {
        game = Play.level(1);
        hero = game.actors[0];
    }

    @Test
    public void startShowsLevelOneWithTheHeroStanding()
    {
        assertTrue(hero instanceof Hero);
        assertEquals(1, game.levelNumber);
        Play.frames(1);
        assertEquals(0, hero.action);
        // After the first frame the hero is idle at the start place that startLevel gave him.
        assertEquals(41, hero.screenX);
        assertEquals(101, hero.screenY);
    }

    @Test
    public void walkingScrollsTheWorldAndTurningSwingsTheCamera()
    {
        Enemy soldier = (Enemy) game.actors[3];
        game.keyPressed(Canvas.KEY_NUM6);
        Play.frames(30);
        assertEquals(1, hero.action);
        // 30 frames of walking scroll 120 px, 4 per frame, and the soldier's x goes down by the
        // same 120.
        assertEquals(120, Game.scrollX);
        assertEquals(450 - 120, soldier.x);

        // Releasing right and then pressing left sets moveKeyHeld again through walk, so the walk
        // goes on once the turn is over.
        game.keyReleased(Canvas.KEY_NUM6);
        game.keyPressed(Canvas.KEY_NUM4);
        assertEquals(-1, game.direction);
        assertEquals(10, hero.action);
        Play.frames(5);
        // The swing moves the hero from 41 to 101 on screen and pulls the scroll back by the same
        // 60.
        assertEquals(101, game.heroOffsetX);
        assertEquals(120 - 60, Game.scrollX);
        Play.frames(5);
        assertEquals("walking goes on after the turn", 1, hero.action);
        assertTrue(Game.scrollX < 60);
        game.keyReleased(Canvas.KEY_NUM4);
        Play.frames(25);
        assertEquals(0, hero.action);
    }

    @Test
    public void shotsFlyAndVanishOffScreen()
    {
        Play.press(Canvas.KEY_NUM5);
        assertEquals(5, hero.action);
        Play.frames(3);
        // The first shot exists within 3 frames of the press.
        BackgroundObject shot = (BackgroundObject) game.bullets.elementAt(0);
        int x = shot.x;
        Play.frames(1);
        assertTrue(shot.x > x);
        Play.frames(20);
        assertEquals(0, hero.action);
        // After 20 more frames the fire pose has ended and the shot has left the screen and been
        // dropped.
        assertEquals(0, game.bullets.size());
    }

    @Test
    public void theCrouchFiresAsItIs() throws Exception
    {
        Play.press(Canvas.KEY_NUM8);
        assertEquals(25, hero.action);
        Play.frames(16);
        assertEquals(8, hero.action);
        Play.press(Canvas.KEY_NUM5);
        Play.frames(3);
        // Fire while crouched sets firing but no shot pose, so he stays at 8 and one right-moving
        // bullet appears.
        assertEquals(8, hero.action);
        assertEquals(1, game.bullets.size());
        assertTrue(((Actor) game.bullets.elementAt(0)).speedX > 0);

        Play.level(4);
        // The largest scroll: 4 screen widths for a level of 5 screens.
        int end = game.levelScreens * Game.screenWidth - Game.screenWidth;
        Game.scrollX = end;
        Play.press(Canvas.KEY_NUM8);
        Play.frames(16);
        assertEquals("a slide stops at the level's right end", end, Game.scrollX);
        assertEquals(8, hero.action);
    }

    @Test
    public void diagonalKeysFireOnTheirDiagonals()
    {
        int keys[] = {Canvas.KEY_NUM3, Canvas.KEY_NUM1, Canvas.KEY_NUM9, Canvas.KEY_NUM7};
        int speeds[][] = {{20, -20}, {-20, -20}, {20, 20}, {-20, 20}};
        // the frame on which each diagonal fires first
        int firstShot[] = {1, 1, 1, 2};
        for (int i = 0; i < keys.length; i++)
        {
            game.bullets.removeAllElements();
            Play.press(keys[i]);
            assertEquals(11 + i, hero.action);
            Play.frames(firstShot[i]);
            Actor shot = (Actor) game.bullets.elementAt(0);
            assertEquals(speeds[i][0], shot.speedX);
            assertEquals(speeds[i][1], shot.speedY);
            Play.frames(7 - firstShot[i]);
        }
    }

    @Test
    public void drawingErrorsAreReported()
    {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        javax.microedition.lcdui.Image walk = Hero.walkImage;
        // Without the walk image, drawing the hero fails and prints its error.
        Hero.walkImage = null;
        System.setOut(new PrintStream(printed));
        try
        {
            Play.frames(1);
        }
        finally
        {
            // Standard output and the image are put back even if frames throws, so later tests are
            // unaffected.
            System.setOut(out);
            Hero.walkImage = walk;
        }
        assertTrue(printed.toString().contains("Error in Hero clipImage"));
    }
}
