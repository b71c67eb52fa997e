/*
 * Fights on level 1 driven through Play: frames are stepped and keys pressed, then the hits, hit
 * counts, death flags and level restarts are checked. Before each test the hero is actors[0] and
 * the soldier actors[3], and shootHero puts a still enemy shot inside the hero's box.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Before;
import org.junit.Test;

/**
 * The hero's shots against the enemies, the enemies' shots and contact against the hero, the
 * graze while crouched, and the level starting again after a death.
 */
public class CombatTest
{
    Game game;
    Actor hero;
    Enemy soldier;

    @Before
    public void start() throws Exception
    {
        game = Play.level(1);
        hero = game.actors[0];
        // Checking the kind catches a change in level 1's table order.
        soldier = (Enemy) game.actors[3];
        assertEquals(3, soldier.kind);
    }

    /** Puts a shot of the given kind on the hero's box. */
    private void shootHero(int kind)
    {
        // The left edge at screenX - 10 lies inside the box, which starts at screenX - 14, and
        // zero speed keeps the shot in place.
        game.enemyBullets.addElement(new BackgroundObject(hero.screenX - 10, hero.screenY + 10, 5, 5, 0, false,
            Game.screenWidth, Game.screenHeight, 0, 0, (byte) kind, game));
    }

    @Test
    public void threeShotsMakeASoldierFlashThenDie()
    {
        // the soldier stands in the line of fire, out of its own range
        soldier.y = 100;
        soldier.spawnX = 150;
        Play.press(Canvas.KEY_NUM5);
        Play.frames(8);
        // The first burst gives one hit that flashes; the soldier's hitLimit of 3 is reached by
        // the end of the second burst, then its death ends in removal.
        assertTrue(soldier.hitFlag);
        assertEquals(1, soldier.hitCount);
        assertFalse(soldier.dying);
        Play.frames(10);
        Play.press(Canvas.KEY_NUM5);
        Play.frames(8);
        assertEquals(3, soldier.hitCount);
        assertTrue(soldier.dying);
        Play.frames(40);
        assertTrue(soldier.removed);
        // Old shots are cleared so any hit now could only come from the new burst.
        game.bullets.removeAllElements();
        Play.press(Canvas.KEY_NUM5);
        Play.frames(8);
        assertEquals("a removed enemy is no longer hit", 3, soldier.hitCount);
    }

    @Test
    public void aGunBlowsUpAtItsLastHit()
    {
        game.startLevel(3);
        // Level 3's second group is the gun (kind 20, x 300).
        Enemy gun = (Enemy) game.actors[2];
        assertEquals(20, gun.kind);
        // in the line of fire, out of its own range
        gun.spawnX = 150;
        for (int burst = 0; burst < 2; burst++)
        {
            Play.press(Canvas.KEY_NUM5);
            Play.frames(10);
        }
        assertTrue(gun.removed);
        assertTrue(Game.explosionAActive);
        Play.frames(100);
        assertFalse(Game.explosionAActive);
    }

    @Test
    public void aSoldiersBulletKillsTheStandingHeroAndTheLevelStartsAgain()
    {
        // Brings the soldier close enough that its bullet (kind 1) reaches the standing hero
        // within 20 frames.
        soldier.spawnX = 100;
        for (int i = 0; i < 20 && !Hero.dead; i++)
        {
            Play.frames(1);
        }
        assertTrue(Hero.dead);
        assertFalse(Hero.hitActive || Hero.deathActive || Hero.dyingActive);
        assertTrue(Game.scrollLocked);
        // A key while dead is ignored, so neither the scroll nor moveKeyHeld changes.
        Play.press(Canvas.KEY_NUM6);
        assertEquals("keys do nothing while dead", 0, Game.scrollX);
        assertFalse(game.moveKeyHeld);
        Play.frames(60);
        assertFalse(Hero.dead);
        assertFalse(Game.scrollLocked);
        // The restart builds a new Hero, and the soldier is back at its table x of 450.
        assertTrue(game.actors[0] != hero);
        assertEquals(450, ((Enemy) game.actors[3]).x);
    }

    @Test
    public void crouchedTheHeroOnlyFlinches()
    {
        Play.frames(1);
        Play.press(Canvas.KEY_NUM8);
        // 16 frames let the crouch settle into pose 8 before the shot.
        Play.frames(16);
        shootHero(1);
        Play.frames(1);
        assertFalse(Hero.dead);
        assertEquals(20, hero.action);
        assertTrue(Hero.effectActive);
        Play.frames(14);
        // The flinch lasts 14 frames, then resumeAction puts him back in the crouch.
        assertEquals(8, hero.action);
    }

    @Test
    public void eachCauseHasItsDeath()
    {
        shootHero(6);
        Play.frames(1);
        assertTrue(Hero.dead && Hero.hitActive);

        // startLevel clears Hero.dead and the death flags between the cases.
        game.startLevel(1);
        shootHero(7);
        Play.frames(1);
        assertTrue(Hero.dead && Hero.deathActive);

        game.startLevel(1);
        // Level 1's sixth group is the pacer (kind 4, x 560).
        Enemy pacer = (Enemy) game.actors[6];
        assertEquals(4, pacer.kind);
        pacer.spawnX = 45;
        // the touch, not its shot
        pacer.reloadTimer = 0;
        Play.frames(1);
        assertTrue(Hero.dead && Hero.dyingActive);
    }
}
