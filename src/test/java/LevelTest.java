/*
 * Checks the level tables with the enemies acting in them: shots of each kind, pickups, the rocket
 * that moves to the next level, which sheets each level loads, and where leaves fall. Play.game
 * gives a game that each test takes to its own level with startLevel.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.Test;

/**
 * The levels' tables, the enemies acting in them, the pickups, the rocket that ends a level,
 * and the backyard's leaves and drops.
 */
public class LevelTest
{
    Game game;

    @Before
    public void start() throws Exception
    {
        game = Play.game();
    }

    /**
     * Walks right for at most the given number of frames, until an enemy shot of shotKind flies
     * (shot) or the special weapon is equipped (not shot); tells whether it came.
     */
    private boolean walkUntil(int frames, int shotKind, boolean shot)
    {
        game.keyPressed(Canvas.KEY_NUM6);
        for (int i = 0; i < frames; i++)
        {
            Play.frames(1);
            if (shot)
            {
                for (int j = 0; j < game.enemyBullets.size(); j++)
                {
                    if (((BackgroundObject) game.enemyBullets.elementAt(j)).kind == shotKind)
                    {
                        // The key is released on every exit, so moveKeyHeld never carries into the
                        // next step.
                        game.keyReleased(Canvas.KEY_NUM6);
                        return true;
                    }
                }
            }
            else if (game.specialWeaponEquipped)
            {
                game.keyReleased(Canvas.KEY_NUM6);
                return true;
            }
        }
        game.keyReleased(Canvas.KEY_NUM6);
        return false;
    }

    @Test
    public void theRocketEndsTheLevelAndTheNextOneLoads()
    {
        // Level 7 checks the wrap back to level 1.
        int levels[] = {1, 7};
        for (int i = 0; i < levels.length; i++)
        {
            game.startLevel(levels[i]);
            assertTrue(walkUntil(100, 0, false));
            // nextState has already been used and set back to 0 by the time the weapon shows as
            // equipped.
            assertEquals(0, Game.nextState);
            Play.frames(25);
            Play.press(Canvas.KEY_NUM5);
            Play.frames(7);
            assertTrue(Game.specialWeaponUsed);
            for (int f = 0; f < 60 && !Game.levelEnded; f++)
            {
                Play.frames(1);
            }
            // One frame after levelEnded gives the first phase: the hero hidden (100), blocked
            // set, and explosion B playing.
            Play.frames(1);
            assertEquals(100, game.actors[0].action);
            assertTrue(Game.blocked && Game.explosionBActive);
            Play.frames(25);
            assertEquals(levels[i] % 7 + 1, game.levelNumber);
            // startLevel has cleared the end flags and the weapon.
            assertTrue(!Game.blocked && !Game.levelEnded && !game.specialWeaponEquipped);
        }
    }

    @Test
    public void theBonusPickupAddsToTheBonusScroll()
    {
        game.startLevel(1);
        int bonus = Game.bonusScroll;
        game.keyPressed(Canvas.KEY_NUM6);
        // Level 1's bonus pickup (kind 101, x 260) is reached within 150 frames of walking right.
        for (int i = 0; i < 150 && Game.bonusScroll == bonus; i++)
        {
            Play.frames(1);
        }
        assertEquals(bonus + 5, Game.bonusScroll);
        assertTrue(Game.bonusEventTriggered);
    }

    @Test
    public void enemiesAimAndFireInTheirLevels()
    {
        // a soldier's bullet on level 1, a gun's shot on level 3, the laser on level 4
        int levelAndShot[][] = {{1, 1}, {3, 6}, {4, 7}};
        for (int i = 0; i < levelAndShot.length; i++)
        {
            game.startLevel(levelAndShot[i][0]);
            assertTrue("level " + levelAndShot[i][0], walkUntil(400, levelAndShot[i][1], true));
        }
    }

    @Test
    public void eachLevelLoadsTheSheetsOfTheKindsItPlaces()
    {
        // Sized 102 so kinds up to 101 can be used as indexes.
        boolean placed[] = new boolean[102];
        for (int n = 1; n <= 7; n++)
        {
            // Every sheet is cleared so that only this level's load can set one.
            Enemy.actionSheet = Enemy.dieSheet = Enemy.ropeSheet = Enemy.ropeEnemySheet = null;
            Enemy.gunSheet = Enemy.camSheet = Enemy.laserGunSheet = Enemy.fireSheetA = Enemy.powerupSheet = null;
            game.startLevel(n);
            assertTrue("level " + n + " has a pickup 100", ((Enemy) game.actors[1]).kind == 100);
            for (int j = 1; j < game.actors.length; j++)
            {
                int kind = ((Enemy) game.actors[j]).kind;
                placed[kind] = true;
                Image sheet = Enemy.fireSheetA;
                if (kind == 3 || kind == 12)
                {
                    // A kind that needs two sheets passes only if both are loaded.
                    sheet = Enemy.actionSheet == null ? null : Enemy.dieSheet;
                }
                else if (kind == 16)
                {
                    sheet = Enemy.ropeSheet == null ? null : Enemy.ropeEnemySheet;
                }
                else if (kind == 20)
                {
                    sheet = Enemy.gunSheet;
                }
                else if (kind == 40)
                {
                    sheet = Enemy.camSheet == null ? null : Enemy.laserGunSheet;
                }
                else if (kind >= 100)
                {
                    sheet = Enemy.powerupSheet;
                }
                assertTrue("level " + n + " kind " + kind, sheet != null);
            }
        }
        // Every kind named here must stand in at least one level.
        int kinds[] = {1, 2, 3, 4, 10, 12, 14, 15, 16, 17, 20, 40, 100, 101};
        for (int i = 0; i < kinds.length; i++)
        {
            assertTrue("kind " + kinds[i] + " stands in a level", placed[kinds[i]]);
        }
    }

    @Test
    public void leavesAndDropsFallOnlyInTheBackyard()
    {
        game.startLevel(1);
        // With the tick at 0, frame 15 brings a leaf and frame 25 a drop.
        Game.stageTick = 0;
        Play.frames(25);
        boolean leaf = false;
        boolean drop = false;
        for (int i = 0; i < game.leaves.size(); i++)
        {
            BackgroundObject fall = (BackgroundObject) game.leaves.elementAt(i);
            leaf |= fall.kind == 30 && fall.y > 0;
            drop |= fall.kind == 3 && fall.y > 0;
        }
        assertTrue(leaf && drop);

        // startLevel empties the falls, and none spawn away from level 1.
        game.startLevel(2);
        Play.frames(50);
        assertEquals(0, game.leaves.size());
    }
}
