/*
 * Plays a new game through TestGame and checks the field: the start position and status text,
 * movement clamped to the edges, firing while the mouse is held, and bullet hits. It also checks
 * kills and their rewards, enemies spawning and leaving, and the spawn window over many kill
 * counts. The last checks are that contact damage ends the game and that Escape pauses it so it
 * can be continued.
 */
package ws.gameField;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.SettingApp;

import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

import ws.TestGame;
import ws.enemy.Enemy;
import ws.explosion.Explosion;
import ws.explosion.ExplosionSys;
import ws.player.Bullet;
import ws.player.Player;

public class GameplayTest {

    TestGame t;
    GameField field;
    Player p;

    @Before
    public void newGame() {
        // Each test starts from a fresh menu and a new game; GameField.gameField is static, so
        // field and p are read right after the click.
        t = new TestGame();
        t.click("Новая игра");
        field = GameField.gameField;
        p = field.player;
    }

    // a copy of template id placed at x, y
    Enemy enemy(int id, int x, int y) {
        // id indexes Enemy.enemyes, and the clone, not the template, is positioned and added to
        // the pool.
        Enemy e = Enemy.enemyes.get(id).clone();
        e.x = x;
        e.y = y;
        field.enemyPool.add(e);
        return e;
    }

    @Test
    public void newGameShowsPlayerAndStatus() {
        assertSame(t.game, field.gameScreen.game);
        assertTrue(t.buttons().isEmpty());
        // The expected start is x = 300 - r and y = 800 - 4r.
        assertEquals(SettingApp.WIDTH / 2 - p.r, p.x);
        assertEquals(SettingApp.HEIGHT - 4 * p.r, p.y);
        // seven light status lines at the top left
        BufferedImage image = t.picture();
        int lines = 0;
        boolean before = false;
        // Counts rising edges: a row in which any of the first 250 pixels has a blue byte above
        // 150, following a row without one, starts a new text line.
        for (int y = 0; y < 250; y++) {
            boolean light = false;
            for (int x = 0; x < 250 && !light; x++) {
                light = (image.getRGB(x, y) & 0xff) > 150;
            }
            if (light && !before) {
                lines++;
            }
            before = light;
        }
        assertEquals(7, lines);
    }

    @Test
    public void keysMovePlayerWithinEdges() {
        t.key(KeyEvent.VK_A, true);
        t.ticks(2);
        // Two ticks with A held move the player left by two speeds.
        assertEquals(SettingApp.WIDTH / 2 - p.r - 2 * p.speed, p.x);
        // From 3 px inside the left limit r, one tick must stop at exactly r and not overshoot it.
        p.x = p.r + 3;
        t.ticks(1);
        assertEquals(p.r, p.x);
        t.key(KeyEvent.VK_A, false);
        t.key(KeyEvent.VK_D, true);
        p.x = SettingApp.WIDTH - p.r - 3;
        t.ticks(1);
        assertEquals(SettingApp.WIDTH - p.r, p.x);
        t.key(KeyEvent.VK_D, false);
        t.key(KeyEvent.VK_S, true);
        p.y = SettingApp.HEIGHT - p.r - 3;
        t.ticks(1);
        assertEquals(SettingApp.HEIGHT - p.r, p.y);
        t.key(KeyEvent.VK_S, false);
        // W is held for one tick only, so after two more ticks y has risen by a single speed and x
        // is still at the right edge.
        t.key(KeyEvent.VK_W, true);
        t.ticks(1);
        t.key(KeyEvent.VK_W, false);
        t.ticks(2);
        assertEquals(SettingApp.HEIGHT - p.r - p.speed, p.y);
        assertEquals(SettingApp.WIDTH - p.r, p.x);
    }

    @Test
    public void holdingMouseFiresUntilReleased() {
        // The first tick after the press fires at once; after a 100 ms wait another shot is due,
        // and by then the first bullet has moved up one speedBullet.
        t.mouse(true);
        t.ticks(1);
        assertEquals(1, p.bullets.size());
        Bullet first = p.bullets.get(0);
        TestGame.sleep(100);
        t.ticks(1);
        assertEquals(2, p.bullets.size());
        assertEquals(p.y - p.speedBullet, first.y);
        t.mouse(false);
        // After the release, waiting the same interval adds no bullet.
        TestGame.sleep(100);
        t.ticks(1);
        assertEquals(2, p.bullets.size());
    }

    @Test
    public void bulletHitsEnemy() {
        // Template 2 is placed 100 px straight above the player, in the path of its bullets.
        Enemy e = enemy(2, p.x, p.y - 100);
        t.mouse(true);
        t.ticks(1);
        t.mouse(false);
        Bullet first = p.bullets.get(0);
        // Eight ticks must carry the bullet over the 100 px and consume it on contact, taking
        // exactly damageBullet off the enemy.
        t.ticks(8);
        assertFalse(p.bullets.contains(first));
        assertEquals(e.healthMax - p.damageBullet, e.health);
    }

    @Test
    public void killLeavesExplosionAndRaisesCountAndRewards() {
        // The explosion list is static, so it is cleared to make the new explosion index 0.
        ExplosionSys.explosions.clear();
        Enemy e = enemy(2, p.x, p.y - 100);
        // With 1 health the first hit kills, and the 9 kills and 50 health set up the tenth-kill
        // rewards checked below.
        e.health = 1;
        field.enemyPool.deathEnemy = 9;
        p.health = 50;
        t.mouse(true);
        t.ticks(1);
        t.mouse(false);
        t.ticks(8);
        assertFalse(field.enemyPool.enemys.contains(e));
        // The tenth kill is expected to give one health, bullet damage 2, bullet speed 11 and a
        // spawn window of ids 2 to 4.
        assertEquals(10, field.enemyPool.deathEnemy);
        assertEquals(51, p.health);
        assertEquals(2, p.damageBullet);
        assertEquals(11, p.speedBullet);
        assertEquals(Arrays.asList(2, 4), Arrays.asList(field.geneEnemys.min, field.geneEnemys.max));
        Explosion explosion = ExplosionSys.explosions.get(0);
        t.ticks(1);
        // One tick later the explosion has grown past the enemy's radius.
        assertTrue(explosion.r > e.r);
        // it fades one step each 30 ms
        for (int i = 0; i < 55; i++) {
            // Each pass waits about 31 ms (6 here plus the tick's 25), so 55 passes give roughly
            // 1.7 s for the explosion to fade out.
            TestGame.sleep(6);
            t.ticks(1);
        }
        assertTrue(ExplosionSys.explosions.isEmpty());
    }

    @Test
    public void enemiesSpawnFallAndLeave() {
        GenerateEnemys spawner = field.geneEnemys;
        // Zeroing the delay lets the spawner act on the very next tick.
        spawner.timeDelay = 0;
        t.ticks(1);
        assertEquals(1, field.enemyPool.enemys.size());
        Enemy e = field.enemyPool.enemys.get(0);
        assertTrue(e.id >= spawner.min && e.id <= spawner.max);
        // Spawns enter at y = -20, above the top edge, and the next spawn is scheduled 1000 to
        // 3000 ms later.
        assertEquals(-20, e.y);
        assertTrue(spawner.sleep >= 1000 && spawner.sleep <= 3000);
        t.ticks(1);
        assertEquals(-20 + e.speed, e.y);
        // Moved eight radii past the bottom, the enemy must leave the pool on the next tick.
        e.y = SettingApp.HEIGHT + 8 * e.r;
        t.ticks(1);
        assertFalse(field.enemyPool.enemys.contains(e));
    }

    @Test
    public void spawnWindowAlwaysHoldsTemplates() {
        GenerateEnemys spawner = field.geneEnemys;
        // Every kill count from 1 to 1000 must keep min to max inside the template table; at 1000
        // the window is ids 30 to MAX_ENEMY with sleepNorm 150.
        for (int count = 1; count <= 1000; count++) {
            spawner.deathEnemy(count);
            for (int id = spawner.min; id <= spawner.max; id++) {
                assertNotNull("id " + id + " at " + count, Enemy.enemyes.get(id));
            }
        }
        assertEquals(Arrays.asList(30, Enemy.MAX_ENEMY, 150), Arrays.asList(spawner.min, spawner.max, spawner.sleepNorm));
    }

    @Test
    public void contactHurtsBothAndEndsGame() {
        Enemy e = enemy(1, p.x, p.y);
        t.ticks(2);
        // Both sit on the same spot, so after two ticks the player has lost exactly one enemy's
        // damage and the enemy has lost health as well.
        assertEquals(p.healthMax - e.damage, p.health);
        assertTrue(e.health < e.healthMax);
        // blinking and not hurt again while invulnerable
        assertTrue(p.color.getAlpha() < 255);
        TestGame.sleep(100);
        // With 1 health the next contact is fatal; afterwards the static field must be null and
        // only the return-to-menu button shown.
        field.enemyPool.deathEnemy = 7;
        p.health = 1;
        // the second enemy meets a field already gone
        enemy(1, p.x, p.y);
        enemy(1, p.x, p.y);
        t.ticks(1);
        assertNull(GameField.gameField);
        assertEquals(Arrays.asList("В меню"), t.buttons());
        t.click("В меню");
        // With no paused game, the menu has no continue button.
        assertEquals(Arrays.asList("Новая игра", "Настройки", "Выход"), t.buttons());
    }

    @Test
    public void escapeThenContinueResumesField() {
        Enemy e = enemy(1, 100, 100);
        field.enemyPool.deathEnemy = 3;
        // Escape pauses instead of ending the game: the menu gains a continue button, and
        // continuing resumes the same field with its kill count, with the player and the enemy
        // moving again.
        t.key(KeyEvent.VK_ESCAPE, true);
        t.key(KeyEvent.VK_ESCAPE, false);
        assertEquals(Arrays.asList("Новая игра", "Продолжить", "Настройки", "Выход"), t.buttons());
        t.click("Продолжить");
        assertSame(field, GameField.gameField);
        assertEquals(3, field.enemyPool.deathEnemy);
        int x = p.x;
        int y = e.y;
        t.key(KeyEvent.VK_D, true);
        t.ticks(1);
        assertEquals(x + p.speed, p.x);
        assertEquals(y + e.speed, e.y);
    }
}
