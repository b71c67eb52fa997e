/*
 * Level 1 played through Play: jump height and landing whichever frame the jump starts on, shots
 * fired mid-jump in both directions, one climb at a time, a climb stopping at the left end, and
 * the star key used at the two mission points.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Before;
import org.junit.Test;

/**
 * Jumping and landing, climbing one at a time, and interacting at the mission points.
 */
public class JumpClimbInteractTest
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
    public void aJumpRises42AndLandsOnItsRowEveryTime()
    {
        for (int jump = 0; jump < 3; jump++)
        {
            // Waiting 0, 1 and then 2 frames starts each jump on a different frame, and every one
            // must land.
            Play.frames(jump);
            Play.press(Canvas.KEY_NUM2);
            assertEquals(22, hero.action);
            int top = hero.screenY;
            for (int i = 0; i < 30 && hero.action == 22; i++)
            {
                Play.frames(1);
                top = Math.min(top, hero.screenY);
            }
            assertEquals(0, hero.action);
            // The peak is 42 px above his row: 101 - 42 = 59.
            assertEquals(59, top);
            assertEquals(101, hero.screenY);
        }
    }

    @Test
    public void firingInTheAirKeepsTheJump()
    {
        Play.press(Canvas.KEY_NUM2);
        Play.frames(2);
        // Fire passes the jump's key gate, but no shot pose replaces the jump, and a bullet still
        // flies.
        Play.press(Canvas.KEY_NUM5);
        assertEquals(22, hero.action);
        Play.frames(1);
        assertEquals(22, hero.action);
        assertEquals(1, game.bullets.size());
    }

    @Test
    public void everyShotInTheAirFiresFacingEitherWay()
    {
        for (int way = 0; way < 2; way++)
        {
            Play.press(Canvas.KEY_NUM2);
            for (int shot = 0; shot < 2; shot++)
            {
                Play.frames(8);
                Play.press(Canvas.KEY_NUM5);
                Play.frames(1);
                assertEquals(1, game.bullets.size());
                Play.frames(3);
                // Three frames after each shot the firing flag has cleared.
                assertFalse(Game.firing);
            }
            // 30 frames let the jump land, and key 4 then turns him (first pass) or walks him left
            // (second pass).
            Play.frames(30);
            Play.press(Canvas.KEY_NUM4);
            Play.frames(5);
        }
    }

    @Test
    public void climbingIsOneAtATime()
    {
        Play.press(Canvas.KEY_NUM0);
        assertEquals(2, hero.action);
        assertEquals(1, game.climbCounter);
        Play.frames(3);
        // While the climb (action 2) runs, every key is ignored, even another climb.
        Play.press(Canvas.KEY_NUM0);
        Play.press(Canvas.KEY_NUM6);
        assertEquals(2, hero.action);
        assertEquals(1, game.climbCounter);
        Play.frames(12);
        assertEquals(0, hero.action);
        // Once the climb ends the counter is 0 again, so a new climb may start.
        assertEquals(0, game.climbCounter);
        Play.press(Canvas.KEY_NUM0);
        assertEquals(2, hero.action);
    }

    @Test
    public void aClimbFacingLeftStopsAtTheLevelsLeftEnd()
    {
        Play.press(Canvas.KEY_NUM4);
        Play.frames(5);
        int left = Game.scrollX;
        Play.press(Canvas.KEY_NUM0);
        // Fifteen frames are enough for a whole climb, and the scroll must not go below where it
        // began.
        Play.frames(15);
        assertEquals(left, Game.scrollX);
    }

    @Test
    public void interactingAtTheMissionPointsCarriesTheContainer()
    {
        game.keyPressed(Canvas.KEY_NUM6);
        // The walk goes on until the hero's world x reaches the first mission point.
        while (!game.primaryEventTriggered)
        {
            Play.frames(1);
        }
        game.keyReleased(Canvas.KEY_NUM6);
        Play.press(Canvas.KEY_STAR);
        Play.frames(20);
        assertTrue(Game.primaryEventDone);
        assertEquals(0, hero.action);
        // The container shows between the two interactions and is hidden after the second.
        assertTrue(Hero.showContainer);

        game.keyPressed(Canvas.KEY_NUM6);
        while (!game.secondaryEventTriggered)
        {
            Play.frames(1);
        }
        game.keyReleased(Canvas.KEY_NUM6);
        Play.press(Canvas.KEY_STAR);
        Play.frames(20);
        assertTrue(Game.secondaryEventDone);
        assertFalse(Hero.showContainer);
    }

    @Test
    public void holdingInteractKeepsThePose()
    {
        game.keyPressed(Canvas.KEY_STAR);
        Play.frames(25);
        // The pose lasts as long as the key is down.
        assertEquals(21, hero.action);
        game.keyReleased(Canvas.KEY_STAR);
        Play.frames(1);
        assertEquals(0, hero.action);
    }
}
