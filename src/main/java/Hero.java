/*
 * Draws the player figure for a MIDP game and moves the level view to match its current action,
 * one step per frame. Each pose is cut out of a shared sprite sheet by setting a clip rectangle.
 * drawHero reads the inherited action code and a group of static counters to pick a pose, then
 * advances those counters. Along the way it can switch the action, add shot objects to the game's
 * bullets vector, and set shared flags on Game. updateHero then scrolls the view by an amount tied
 * to the same action, and both methods end by calling update, which runs the parent's update and
 * clears any speed. Most counters are static, so every Hero instance shares them, and loadImages
 * has to run before drawing or every cell draw fails into the game's error report.
 */
import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Extends Actor; the fields used through this (action, animFrame, screenX, screenY, boundWidth,
 * boundHeight, speedX, speedY) are inherited and hold the per-instance pose and position, while
 * the static fields below hold the sheets and the counters every instance shares.
 */
public class Hero extends Actor{
    /**
     * Handed to the parent constructor each time a Hero is built; loadImages does not assign it,
     * so the value passed is whatever other code stored here before the constructor ran.
     */
    public static Image image = null;
    /**
     * Sheet for the idle, walking, climbing, arc and ready poses and for the leg cell at (0,49);
     * every drawClip call names a cell by its top-left corner in the sheet plus its width and
     * height.
     */
    public static Image walkImage = null;
    /**
     * Second sheet, used by the aimed poses of actions 8 and 11 to 14, the middle cells of the
     * climb, action 20, the slide, and every frame of the hit and death sequences.
     */
    public static Image climbShootImage = null;
    /**
     * Cells drawn beside the body on firing frames; cell (0,0) at 12 by 15 or 16 by 12 is used in
     * most poses, and (17,2) at 10 by 7 in one frame of the arc.
     */
    public static Image fireImage = null;
    /**
     * Holds three cells, at x 0, 17 and 38, which the overlay after the action switch and the
     * default death sequence draw over the body.
     */
    public static Image dieEffectImage = null;
    /**
     * Drawn whole rather than clipped, before the body cell, while showContainer is set; each pose
     * supplies its own offset so the image lines up with that pose's cell.
     */
    public static Image containerImage = null;
    /**
     * Set true by the idle, firing and aiming actions and false by walking, climbing, actions 20
     * and 21, the arc and the slide; action 100 leaves it at its last value.
     */
    public static boolean standing = true;
    /**
     * Picks the branch of drawHero: false runs the action switch and lets updateHero scroll for
     * the action, true runs one of the hit or death sequences instead.
     */
    public static boolean dead = false;
    /**
     * Set true when a hit or death sequence passes its last frame; nothing in this class sets it
     * back to false, so a new sequence needs it cleared by other code.
     */
    public static boolean finished = false;
    public static boolean enabled = true;
    /**
     * While true, an overlay cell from dieEffectImage is drawn on top of the pose after the action
     * switch; the overlay clears this flag itself when effectIndex reaches 6.
     */
    public static boolean effectActive = false;
    /**
     * Tested first among the dead branches, so while it is set the hit sequence runs even if
     * dyingActive or deathActive is also set.
     */
    public static boolean hitActive = false;
    /**
     * When set, most live poses draw containerImage before their body cell, so the body covers it
     * where they overlap; the climb, action 10 and the aimed poses 11 to 14 never draw it.
     */
    public static boolean showContainer = false;
    /**
     * Second dead branch in priority, after hitActive; it plays until frame passes 41.
     */
    public static boolean dyingActive = false;
    /**
     * Third dead branch in priority; it lowers the body one pixel per frame and then three per
     * frame.
     */
    public static boolean deathActive = false;
    /**
     * Frame counter for the overlay; values 1 to 6 draw a cell and any other value draws nothing,
     * but it still counts up on each call while effectActive holds, and this class never resets
     * it.
     */
    public static int effectIndex = 0;
    /**
     * Frame counter shared by the three non-hit dead sequences; each stops counting once past its
     * own limit, so it rests at 42 or 51 until other code resets it.
     */
    public static int frame = 0;
    /**
     * Counts the hit sequence; drawHero raises it to 51 and on its next call wraps it to 0, and
     * updateHero pushes the view back only while it reads 51.
     */
    public static int hitFrame = 0;
    /**
     * Highest value frameTick keeps in the idle pose: frameTick runs 0, 1, 2 and wraps when it
     * reaches 3.
     */
    public static int frameLimit = 2;
    /**
     * Shared by the idle pose, which wraps it above frameLimit, and the arc, which wraps it above
     * 1 and moves jumpStep on at each wrap; a value carried over from the idle pose changes when
     * the arc's first step ends.
     */
    public static int frameTick = 0;
    /**
     * Step of the arc, from 1 to 14; each step lasts two calls, and the arc resets it to 1 when it
     * ends or when it finds a value outside that range.
     */
    public static int jumpStep = 1;
    /**
     * Walk cell, 1 to 7; the idle pose sets it to 0, which the walk's default case turns into 1 on
     * the first walking call.
     */
    public static int stepIndex = 0;
    /**
     * Counts calls within one walk cell; when it passes 2 stepIndex moves on, so most cells last
     * three calls. The idle pose does not reset it, so its value carries into the next walk.
     */
    public static int stepTick = 0;
    /**
     * Slide cell, 0 to 3; reaching 3 switches the action to 8 and resets this to 0.
     */
    public static int slideStep = 0;
    /**
     * Counts calls within one slide cell; when it passes 3 slideStep moves on, so each cell lasts
     * four calls.
     */
    public static int slideTick = 0;

    /**
     * Counter for action 20; it rises on every call of that action and nothing in this class
     * resets it, so code that starts action 20 needs to set it to 0 to see the whole sequence.
     */
    public static int dyingFrame = 0;
    /**
     * The owning game; read for facing, the firing flag, scroll values, screen size and
     * special-weapon state, written for scrollX and the bullets vector, and used to report errors.
     */
    private Game game;

    /**
     * Draws one frame of the current pose and advances that pose's counters, so it is meant to run
     * once per frame; a second call in the same frame plays the animation faster and can add extra
     * shots. Returns false only when an exception escaped the drawing, and calls update before
     * returning in every case.
     */
    public boolean drawHero(Graphics g) {
        // Becomes false only in the catch block; errors caught inside drawClip and drawWeaponClip
        // are reported there and do not change this result.
        boolean success = true;
        try {

            // Live branch: the action switch draws the pose, then the optional overlay goes on
            // top. When dead, the else chain runs the hit sequence, then dyingActive, then
            // deathActive, and otherwise a default sequence.
            if (dead == false) {
                // Each case reads its own counter: 0 and the default use frameTick, 1 uses
                // stepIndex, 20 dyingFrame, 22 jumpStep, 25 slideStep, and the rest animFrame.
                // Several cases write this.action, so the next call can land in a different case.
                switch (this.action) {
                    // Idle pose. It resets the walk to stepIndex 0 and leaves animFrame at 9. If
                    // nothing sets animFrame before the next action starts, action 2 begins at its
                    // case 9, actions 8 and 11 to 14 go through their default to 1, and actions 5
                    // and 10 match no frame while animFrame stays 9.
                    case 0:
                        standing = true;
                        // Bounds for the idle cell, 24 by 29, the same size as the cell drawn
                        // below; other poses set larger bounds or leave the last ones in place.
                        this.boundWidth = 24;
                        this.boundHeight = 29;
                        stepIndex = 0;
                        this.animFrame = 9;
                        // Facing 1 takes the first branch; any other value takes the second, which
                        // uses the cell at (148,3) instead of (0,36) and its own offsets.
                        if (this.game.direction == 1) {
                            if (showContainer)
                            {
                                // The container's corner is the same as the body cell's, screenX -
                                // 14 and screenY + 1, so the body is drawn over it from the same
                                // point.
                                g.drawImage(containerImage, this.screenX - 14, this.screenY + 1, 0);
                            }
                            // Cuts the 24 by 29 cell whose corner is at (0,36) in walkImage and
                            // places that corner at screenX - 14, screenY + 1.
                            drawClip(this.screenX - 14, this.screenY + 1, 24, 29, 0, 36, walkImage, g);
                            // The weapon is drawn only while a special weapon is equipped and no
                            // firing frame has yet set specialWeaponUsed;
                            // this.game.specialWeaponUsed and Game.specialWeaponUsed name the same
                            // static field.
                            if (this.game.specialWeaponEquipped && !this.game.specialWeaponUsed) {
                                // Cell (14,0) of BackgroundObject.images[1], 14 by 6, is the
                                // weapon for facing 1; the other facing uses (14,13) throughout.
                                drawWeaponClip(this.screenX + 5, this.screenY + 1 + 5, 14, 6, 14, 0, BackgroundObject.images[1], false, g);
                            }
                        } else {
                            if (showContainer)
                                g.drawImage(containerImage, this.screenX - 17+25-9, this.screenY -1, 0);
                            // This facing draws its idle cell from (148,3) with the corner at
                            // screenX - 17, three pixels further left than facing 1.
                            drawClip(this.screenX - 17, this.screenY + 1, 24, 29, 148, 3, walkImage, g);
                            if (this.game.specialWeaponEquipped && !this.game.specialWeaponUsed) {
                                // -17 + 2 places the weapon at screenX - 15, on the left part of
                                // the body, with the cell (14,13) for this facing.
                                drawWeaponClip(this.screenX - 17 + 2, this.screenY + 1 + 4, 14, 6, 14, 13, BackgroundObject.images[1], false, g);
                            }
                        }
                        // frameTick runs 0, 1, 2 here: from 2 it becomes 3, which is above
                        // frameLimit, and wraps to 0. The arc in action 22 reads the same counter,
                        // so the value left here shapes its first step.
                        frameTick++;
                        if (frameTick > frameLimit) {
                            frameTick = 0;
                        }
                        break;
                    // Walk: stepIndex chooses the cell and stepTick spaces cells three calls
                    // apart. Each facing-1 cell also sets the bounds to values listed per cell;
                    // the other facing's cells keep whatever bounds were last set.
                    case 1:
                        standing = false;
                        if (this.game.direction == 1) {
                            // Entered from the idle pose with stepIndex 0, which falls to the
                            // default case; that draws the last cell and sets stepIndex to 1, so
                            // the cycle then runs 1 to 7.
                            switch (stepIndex) {
                                case 1:
                                    if (showContainer)
                                    {
                                        // -10 + 3 places the container at screenX - 7, one pixel
                                        // above the body, for this first cell only; each cell has
                                        // its own container offset.
                                        g.drawImage(containerImage, this.screenX - 10+3, this.screenY-1, 0);
                                    }
                                    // Facing-1 walk cells lie along walkImage at y 34 or 35, at x
                                    // 25, 48, 72, 96, 119 and 145, each about 22 to 27 wide and 30
                                    // or 31 tall.
                                    drawClip(this.screenX - 14, this.screenY, 22, 30, 25, 35, walkImage, g);
                                    // Bounds here are 30 by 40 against a 22 by 30 cell; each cell
                                    // sets its own pair, from 30 to 38 wide and 40 tall.
                                    this.boundWidth = 30;
                                    this.boundHeight = 40;

                                    if (this.game.specialWeaponEquipped && !this.game.specialWeaponUsed) {
                                        drawWeaponClip(this.screenX + 8, this.screenY + 5, 14, 6, 14, 0, BackgroundObject.images[1], false, g);
                                    }
                                    break;

                                case 2:
                                    if (showContainer)
                                    {
                                        g.drawImage(containerImage, this.screenX - 13 + 1, this.screenY, 0);
                                    }
                                    // This cell starts one pixel higher, at screenY - 1, and the
                                    // weapon follows it with screenY - 1 + 5 - 1, which is screenY
                                    // + 3.
                                    drawClip(this.screenX - 14, this.screenY - 1, 23, 30, 48, 35, walkImage, g);
                                    this.boundWidth = 32;
                                    this.boundHeight = 40;
                                    if (this.game.specialWeaponEquipped && !this.game.specialWeaponUsed) {
                                        drawWeaponClip(this.screenX + 7, this.screenY - 1 + 5 - 1, 14, 6, 14, 0, BackgroundObject.images[1], false, g);
                                    }
                                    break;

                                case 3:
                                    if (showContainer)
                                    {
                                        g.drawImage(containerImage, this.screenX - 13 + 0, this.screenY - 1, 0);
                                    }
                                    drawClip(this.screenX - 14, this.screenY - 1, 23, 30, 72, 35, walkImage, g);
                                    this.boundWidth = 32;
                                    this.boundHeight = 40;
                                    if (this.game.specialWeaponEquipped && !this.game.specialWeaponUsed) {
                                        drawWeaponClip(this.screenX + 7, this.screenY - 1 + 5 - 1, 14, 6, 14, 0, BackgroundObject.images[1], false, g);
                                    }
                                    break;
                                case 4:
                                    if (showContainer)
                                    {
                                        g.drawImage(containerImage, this.screenX - 10, this.screenY, 0);
                                    }
                                    drawClip(this.screenX - 14, this.screenY , 22, 30, 96, 34, walkImage, g);
                                    this.boundWidth =30;
                                    this.boundHeight = 40;
                                    if (this.game.specialWeaponEquipped && !this.game.specialWeaponUsed) {
                                        drawWeaponClip(this.screenX + 8, this.screenY + 5, 14, 6, 14, 0, BackgroundObject.images[1], false, g);
                                    }
                                    break;
                                case 5:
                                    if (showContainer)
                                    {
                                        g.drawImage(containerImage, this.screenX -12, this.screenY-1,0);
                                    }
                                    drawClip(this.screenX - 14, this.screenY - 1, 24, 30, 119, 34, walkImage, g);
                                    this.boundWidth = 33;
                                    this.boundHeight = 40;
                                    if (this.game.specialWeaponEquipped && !this.game.specialWeaponUsed) {
                                        drawWeaponClip(this.screenX + 9, this.screenY - 1 + 5 - 1, 14, 6, 14, 0, BackgroundObject.images[1], false, g);
                                    }
                                    break;

                                // Cells 6 and 7 draw the same frame at (145,34); case 7 also
                                // decides whether the walk loops or ends.
                                case 6:
                                    if (showContainer)
                                    {
                                        g.drawImage(containerImage, this.screenX - 17+6, this.screenY,0);
                                    }
                                    drawClip(this.screenX - 14, this.screenY - 1, 27, 31, 145, 34, walkImage, g);
                                    this.boundWidth = 38;
                                    this.boundHeight = 40;
                                    if (this.game.specialWeaponEquipped && !this.game.specialWeaponUsed) {
                                        drawWeaponClip(this.screenX + 9, this.screenY - 1 + 5 - 1, 14, 6, 14, 0, BackgroundObject.images[1], false, g);
                                    }
                                    break;
                                case 7:
                                    if (showContainer)
                                    {
                                        g.drawImage(containerImage, this.screenX - 17+6, this.screenY,0);
                                    }
                                    drawClip(this.screenX - 14, this.screenY - 1, 27, 31, 145, 34, walkImage, g);
                                    this.boundWidth = 38;
                                    this.boundHeight = 40;
                                    if (this.game.specialWeaponEquipped && !this.game.specialWeaponUsed) {
                                        drawWeaponClip(this.screenX + 9, this.screenY - 1 + 5 - 1, 14, 6, 14, 0, BackgroundObject.images[1], false, g);
                                    }
                                    // Case 7 runs on the first call after stepIndex reaches 7, so
                                    // the last cell lasts one call instead of three. With the move
                                    // key held the walk loops to 1; without it the action drops to
                                    // 0, but the tick below still runs once more in this call.
                                    if (this.game.moveKeyHeld == true) {
                                        stepIndex = 1;
                                    } else {
                                        this.action = 0;
                                        stepIndex = 1;
                                    }
                                    break;
                                // Any stepIndex outside 1 to 7, including the 0 left by the idle
                                // pose, draws the last cell and restarts the cycle at 1.
                                default:
                                    if (showContainer)
                                    {
                                        g.drawImage(containerImage, this.screenX - 17+6, this.screenY,0);
                                    }
                                    drawClip(this.screenX - 14, this.screenY - 1, 27, 31, 145, 34, walkImage, g);
                                    this.boundWidth = 38;
                                    this.boundHeight = 40;
                                    if (this.game.specialWeaponEquipped && !this.game.specialWeaponUsed) {
                                        drawWeaponClip(this.screenX + 9, this.screenY - 1 + 5 - 1, 14, 6, 14, 0, BackgroundObject.images[1], false, g);
                                    }
                                    stepIndex = 1;
                                    if (this.game.specialWeaponEquipped && !this.game.specialWeaponUsed) {
                                        drawWeaponClip(this.screenX + 4, this.screenY + 5 - 1, 14, 6, 14, 0, BackgroundObject.images[1], false, g);
                                    }
                            }
                            // Trace from stepIndex 1 and stepTick 0: the calls raise stepTick to
                            // 1, 2 and 3; on the third it passes 2, stepIndex becomes 2 and
                            // stepTick goes back to 0. After case 7 resets to 1, stepTick is
                            // already 1, so cell 1 lasts two calls on each loop.
                            stepTick++;
                            if (stepTick > 2) {
                                stepIndex++;
                                stepTick = 0;
                            }
                        } else {
                            // The other facing takes its cells from the top of walkImage, at y 1
                            // or 2, with x running 125, 101, 77, 54, 29 and 0 from cell 1 to cell
                            // 6.
                            switch (stepIndex) {
                                case 1:
                                    if (showContainer)
                                    {
                                        // -13 + 20 places the container at screenX + 7, to the
                                        // right of the body cell that starts at screenX - 14.
                                        g.drawImage(containerImage, this.screenX - 13 + 20, this.screenY -1, 0);
                                    }
                                    // No bounds are set in this facing's walk, so the bounds left
                                    // by the last pose stay in force throughout.
                                    drawClip(this.screenX - 14, this.screenY , 22, 30, 125, 2, walkImage, g);
                                    if (this.game.specialWeaponEquipped && !this.game.specialWeaponUsed) {
                                        drawWeaponClip(this.screenX - 14 + 1, this.screenY + 4, 14, 6, 14,13, BackgroundObject.images[1], false, g);
                                    }
                                    break;

                                case 2:
                                    if (showContainer)
                                    {
                                        g.drawImage(containerImage, this.screenX - 12+20, this.screenY, 0);
                                    }
                                    // This cell and cells 3, 5, 6 and 7 start at screenY - 1, one
                                    // pixel above cells 1 and 4.
                                    drawClip(this.screenX - 14, this.screenY - 1, 23, 30, 101, 2, walkImage, g);

                                    if (this.game.specialWeaponEquipped && !this.game.specialWeaponUsed) {
                                        drawWeaponClip(this.screenX - 14 + 2, this.screenY - 1 + 4, 14, 6, 14,13, BackgroundObject.images[1], false, g);
                                    }
                                    break;

                                case 3:
                                    if (showContainer)
                                    {
                                        // -12 + 25 - 9 works out to screenX + 4 for the container
                                        // on this cell.
                                        g.drawImage(containerImage, this.screenX - 12+25-9, this.screenY-1, 0);
                                    }
                                    drawClip(this.screenX - 14, this.screenY - 1, 23, 30, 77, 2, walkImage, g);
                                    if (this.game.specialWeaponEquipped && !this.game.specialWeaponUsed) {
                                        drawWeaponClip(this.screenX - 14 + 2, this.screenY - 1 + 4, 14, 6, 14,13, BackgroundObject.images[1], false, g);
                                    }
                                    break;
                                case 4:
                                    if (showContainer)
                                    {
                                        g.drawImage(containerImage, this.screenX - 13+25-9, this.screenY, 0);
                                    }
                                    drawClip(this.screenX - 14, this.screenY , 22, 30, 54, 1, walkImage, g);
                                    if (this.game.specialWeaponEquipped && !this.game.specialWeaponUsed) {
                                        drawWeaponClip(this.screenX - 14 + 1, this.screenY + 4, 14, 6, 14,13, BackgroundObject.images[1], false, g);
                                    }
                                    break;
                                case 5:
                                    if (showContainer)
                                    {
                                        g.drawImage(containerImage, this.screenX - 14+25-9, this.screenY-1,0);
                                    }
                                    drawClip(this.screenX - 14, this.screenY - 1, 24, 30, 29, 1, walkImage, g);
                                    if (this.game.specialWeaponEquipped && !this.game.specialWeaponUsed) {
                                        drawWeaponClip(this.screenX - 14 - 0, this.screenY - 1 + 4, 14, 6, 14,13, BackgroundObject.images[1], false, g);
                                    }
                                    break;

                                case 6:
                                    if (showContainer)
                                    {
                                        g.drawImage(containerImage, this.screenX - 14+25-9, this.screenY,0);
                                    }
                                    // Cells 6, 7 and the default use the 27 by 30 cell at (0,2),
                                    // the widest in this facing.
                                    drawClip(this.screenX - 14, this.screenY - 1, 27, 30, 0, 2, walkImage, g);
                                    if (this.game.specialWeaponEquipped && !this.game.specialWeaponUsed) {
                                        drawWeaponClip(this.screenX - 14 - 0, this.screenY - 1 + 4, 14, 6, 14,13, BackgroundObject.images[1], false, g);
                                    }
                                    break;
                                case 7:
                                    if (showContainer)
                                    {
                                        g.drawImage(containerImage, this.screenX - 14+25-9, this.screenY-1,0);
                                    }
                                    drawClip(this.screenX - 14, this.screenY - 1, 27, 30, 0, 2, walkImage, g);
                                    if (this.game.specialWeaponEquipped && !this.game.specialWeaponUsed) {
                                        drawWeaponClip(this.screenX - 14 - 0, this.screenY - 1 + 4, 14, 6, 14,13, BackgroundObject.images[1], false, g);
                                    }
                                    // Same loop-or-stop rule as facing 1: the held move key loops
                                    // the cycle to 1, otherwise the action returns to 0.
                                    if (this.game.moveKeyHeld == true) {
                                        stepIndex = 1;
                                    } else {
                                        this.action = 0;
                                        stepIndex = 1;
                                    }
                                    break;
                                default:
                                    if (showContainer)
                                    {
                                        g.drawImage(containerImage, this.screenX - 14+25-9, this.screenY-1,0);
                                    }
                                    drawClip(this.screenX - 14, this.screenY - 1, 27, 30, 0, 2, walkImage, g);
                                    if (this.game.specialWeaponEquipped && !this.game.specialWeaponUsed) {
                                        drawWeaponClip(this.screenX - 14 - 0, this.screenY - 1 + 4, 14, 6, 14,13, BackgroundObject.images[1], false, g);
                                    }
                                    stepIndex = 1;
                            }
                            // Same spacing as facing 1: stepTick passing 2 moves the cell on, so a
                            // cell lasts three calls.
                            stepTick++;
                            if (stepTick > 2) {
                                stepIndex++;
                                stepTick = 0;
                            }
                        }
                        break;
                    // Climb: snaps screenY once, then plays a fixed list of cells on animFrame and
                    // returns to the idle pose. updateHero moves scrollX by 5 on each call while
                    // the action stays 2.
                    case 2:
                        // Prints to standard output on every call while this action runs.
                        System.out.println("in case 2........");
                        standing = false;
                        if (this.game.direction == 1) {
                            // Only screenY values 49, 69 and 101 move up 15, to 34, 54 and 86;
                            // none of those results is in the list, so the snap happens once per
                            // climb and any other row is left as is.
                            switch (this.screenY) {
                                case 49:
                                    this.screenY = this.screenY - 15;
                                    break;
                                case 69:
                                    this.screenY = this.screenY - 15;
                                    break;
                                case 101:
                                    this.screenY = this.screenY - 15;
                                    break;
                                default:
                                    break;
                            }
                            // From animFrame 1 the list runs 1, falling into 2, then 3 through 13,
                            // twelve calls in all. Cells 4 to 12 come from climbShootImage, and
                            // most are shown for two calls in a row.
                            switch (animFrame) {
                                case 1:
                                    // Case 1 draws the idle cell and then, through the
                                    // fall-through, the cell of case 2 in the same call, so both
                                    // cells are drawn this frame and animFrame ends at 3.
                                    drawClip(this.screenX - 17, this.screenY + 1, 24, 29, 0, 36, walkImage, g);
                                    animFrame = 2;
                                    // falls through to the second frame
                                case 2:
                                    // Cells 2 and 3 are the same 22 by 30 cell at (25,35), placed
                                    // at screenX - 18, one pixel left of the idle cell's corner.
                                    drawClip(this.screenX - 18, this.screenY, 22, 30, 25, 35, walkImage, g);
                                    animFrame = 3;
                                    break;
                                case 3:
                                    drawClip(this.screenX - 18, this.screenY, 22, 30, 25, 35, walkImage, g);
                                    animFrame = 4;
                                    break;
                                case 4:
                                    // Cells 4 to 12 alternate between 16 by 20 and 20 by 16 cells
                                    // from climbShootImage, each placed with its top at screenY,
                                    // so their bottoms differ.
                                    drawClip(this.screenX - 14, this.screenY, 16, 20, 0, 63, climbShootImage, g);
                                    animFrame = 5;
                                    break;
                                case 5:
                                    drawClip(this.screenX - 14, this.screenY, 16, 20, 0, 63, climbShootImage, g);
                                    animFrame = 6;
                                    break;
                                case 6:
                                    drawClip(this.screenX - 13, this.screenY, 20, 16, 16, 65, climbShootImage, g);
                                    animFrame = 7;
                                    break;
                                case 7:
                                    drawClip(this.screenX - 13, this.screenY, 20, 16, 16, 65, climbShootImage, g);
                                    animFrame = 8;
                                    break;
                                case 8:
                                    drawClip(this.screenX - 13, this.screenY, 17, 20, 37, 63, climbShootImage, g);
                                    animFrame = 9;
                                    break;
                                case 9:
                                    drawClip(this.screenX - 13, this.screenY, 17, 20, 37, 63, climbShootImage, g);
                                    animFrame = 10;
                                    break;
                                case 10:
                                    drawClip(this.screenX - 13, this.screenY, 20, 16, 55, 65, climbShootImage, g);
                                    animFrame = 11;
                                    break;
                                case 11:
                                    drawClip(this.screenX - 13, this.screenY, 20, 16, 55, 65, climbShootImage, g);
                                    animFrame = 12;
                                    break;
                                case 12:
                                    drawClip(this.screenX - 14, this.screenY, 16, 20, 0, 63, climbShootImage, g);
                                    animFrame = 13;
                                    break;
                                // Last cell: clears the game's climbCounter and sets the action
                                // back to 0. animFrame stays 13 here, and the idle pose sets it to
                                // 9 on the next call.
                                case 13:
                                    // climbCounter is reset only when the climb reaches this cell;
                                    // a climb cut short by a change of action leaves it as it was.
                                    this.game.climbCounter = 0;
                                    drawClip(this.screenX - 17, this.screenY + 1, 24, 29, 0, 36, walkImage, g);
                                    this.action = 0;
                                    break;
                                // animFrame 0 or above 13 draws the idle cell and jumps straight
                                // to 2, so the climb then runs 2 to 13 without the fall-through of
                                // case 1.
                                default:
                                    drawClip(this.screenX - 17, this.screenY + 1, 24, 29, 0, 36, walkImage, g);
                                    animFrame = 2;
                                    break;
                            }

                        } else {
                            // The other facing uses the same snap and the same list; only the
                            // first cells and the last one differ, taken from (148,3) and (125,2)
                            // in walkImage.
                            switch (this.screenY) {
                                case 49:
                                    this.screenY = this.screenY - 15;
                                    break;
                                case 69:
                                    this.screenY = this.screenY - 15;
                                    break;
                                case 101:
                                    this.screenY = this.screenY - 15;
                                    break;
                                default:
                                    break;
                            }
                            switch (animFrame) {
                                case 1:
                                    // The first cell for this facing is the idle cell at (148,3),
                                    // and it also falls through to draw the second cell.
                                    drawClip(this.screenX - 17, this.screenY + 1, 24, 29, 148, 3, walkImage, g);
                                    animFrame = 2;
                                    // falls through to the second frame
                                case 2:
                                    drawClip(this.screenX - 18, this.screenY, 22, 30, 125, 2, walkImage, g);
                                    animFrame = 3;
                                    break;
                                case 3:
                                    drawClip(this.screenX - 18, this.screenY, 22, 30, 125, 2, walkImage, g);
                                    animFrame = 4;
                                    break;
                                case 4:
                                    drawClip(this.screenX - 14, this.screenY, 16, 20, 0, 63, climbShootImage, g);
                                    animFrame = 5;
                                    break;
                                case 5:
                                    drawClip(this.screenX - 14, this.screenY, 16, 20, 0, 63, climbShootImage, g);
                                    animFrame = 6;
                                    break;
                                case 6:
                                    drawClip(this.screenX - 13, this.screenY, 20, 16, 16, 65, climbShootImage, g);
                                    animFrame = 7;
                                    break;
                                case 7:
                                    drawClip(this.screenX - 13, this.screenY, 20, 16, 16, 65, climbShootImage, g);
                                    animFrame = 8;
                                    break;
                                case 8:
                                    drawClip(this.screenX - 13, this.screenY, 17, 20, 37, 63, climbShootImage, g);
                                    animFrame = 9;
                                    break;
                                case 9:
                                    drawClip(this.screenX - 13, this.screenY, 17, 20, 37, 63, climbShootImage, g);
                                    animFrame = 10;
                                    break;
                                case 10:
                                    drawClip(this.screenX - 13, this.screenY, 20, 16, 55, 65, climbShootImage, g);
                                    animFrame = 11;
                                    break;
                                case 11:
                                    drawClip(this.screenX - 13, this.screenY, 20, 16, 55, 65, climbShootImage, g);
                                    animFrame = 12;
                                    break;
                                case 12:
                                    drawClip(this.screenX - 14, this.screenY, 16, 20, 0, 63, climbShootImage, g);
                                    animFrame = 13;
                                    break;
                                case 13:
                                    this.game.climbCounter = 0;
                                    // Like the other facing, the last cell clears climbCounter and
                                    // returns to the idle action.
                                    drawClip(this.screenX - 17, this.screenY + 1, 24, 29, 148, 3, walkImage, g);
                                    this.action = 0;
                                    break;
                                default:
                                    drawClip(this.screenX - 17, this.screenY + 1, 24, 29, 148, 3, walkImage, g);
                                    animFrame = 2;
                                    break;
                            }

                        }
                        break;
                    // Standing shot. While firing, eight frames run on animFrame 1 to 8 and end in
                    // the idle pose; while not firing, a ready pose is held with 31 by 40 bounds.
                    // While firing, animFrame values outside 1 to 8 match no case, so nothing is
                    // drawn and nothing advances.
                    case 5:
                        standing = true;
                        // this.game.firing and Game.firing name the same static flag; the last
                        // frame clears it through Game.
                        if (this.game.firing) {
                            if (this.game.direction == 1) {
                                switch (animFrame) {
                                    // Frames 1, 2, 5 and 6 show the plain idle cell; 3, 4, 7 and 8
                                    // split the body into an upper cell and the leg cell at (0,49)
                                    // and add the flash.
                                    case 1:
                                        if (showContainer)
                                        {
                                            g.drawImage(containerImage, this.screenX - 14, this.screenY + 1, 0);
                                        }
                                        drawClip(this.screenX - 14, this.screenY + 1, 24, 29, 0, 36, walkImage, g);
                                        animFrame = 2;
                                        break;
                                    case 2:
                                        if (showContainer)
                                        {
                                            g.drawImage(containerImage, this.screenX - 14, this.screenY + 1, 0);
                                        }
                                        drawClip(this.screenX - 14, this.screenY + 1, 24, 29, 0, 36, walkImage, g);
                                        animFrame = 3;
                                        break;
                                    case 3:
                                        if (showContainer)
                                        {
                                            g.drawImage(containerImage, this.screenX - 15, this.screenY + 1, 0);
                                        }
                                        if (!this.game.specialWeaponEquipped)
                                        {
                                            // The upper cell is 13 tall from screenY + 1 and the
                                            // leg cell starts at screenY + 14, so the two stack
                                            // into the same 29 pixels as the idle cell.
                                            drawClip(this.screenX - 15, this.screenY + 1, 23, 13, 1, 36, walkImage, g);
                                        } else {
                                            drawClip(this.screenX - 15, this.screenY + 1, 23, 13, 1, 36, walkImage, g);
                                        }
                                        drawClip(this.screenX - 14, this.screenY + 13 + 1, 19, 16, 0, 49, walkImage, g);
                                        // -14 + 29 - 4 places the flash at screenX + 11, just past
                                        // the upper cell, which ends at screenX + 8.
                                        drawClip(this.screenX - 14 + 29 - 4, this.screenY + 4 + 2, 16, 12, 0, 0, fireImage, g);

                                        // Frame 3 adds a normal round only when no special weapon
                                        // is equipped; frame 7 adds either the special object or a
                                        // second round. The normal weapon therefore fires twice
                                        // per cycle and the special weapon once.
                                        if (!this.game.specialWeaponEquipped) {
                                            // The round starts at screenX + 15, screenY + 8. The
                                            // pair 20, 0 and the type byte 0 go to
                                            // BackgroundObject along with the screen size and the
                                            // game.
                                            this.game.bullets.addElement(new BackgroundObject(this.screenX - 14 + 29, this.screenY + 1 + 7, 3, 3, 0, false, this.game.screenWidth, this.game.screenHeight, 20, 0, (byte) 0,this.game));
                                        }

                                        animFrame = 4;
                                        break;
                                    case 4:
                                        if (showContainer)
                                        {
                                            g.drawImage(containerImage, this.screenX - 15, this.screenY + 1, 0);
                                        }
                                        // Frame 4 repeats frame 3's drawing without adding a
                                        // round, so the flash stays for two calls.
                                        drawClip(this.screenX - 15, this.screenY + 1, 23, 13, 1, 36, walkImage, g);
                                        drawClip(this.screenX - 14, this.screenY + 13 + 1, 19, 16, 0, 49, walkImage, g);
                                        drawClip(this.screenX - 14 + 29 - 4, this.screenY + 4 + 2, 16, 12, 0, 0, fireImage, g);

                                        animFrame = 5;
                                        break;
                                    case 5:
                                        if (showContainer)
                                        {
                                            g.drawImage(containerImage, this.screenX - 14, this.screenY + 1, 0);
                                        }
                                        // Frames 5 and 6 go back to the plain idle cell between
                                        // the two firing frames.
                                        drawClip(this.screenX - 14, this.screenY + 1, 24, 29, 0, 36, walkImage, g);
                                        animFrame = 6;
                                        break;
                                    case 6:
                                        if (showContainer)
                                        {
                                            g.drawImage(containerImage, this.screenX - 14, this.screenY + 1, 0);
                                        }
                                        drawClip(this.screenX - 14, this.screenY + 1, 24, 29, 0, 36, walkImage, g);
                                        animFrame = 7;
                                        break;
                                    case 7:
                                        if (showContainer)
                                        {
                                            g.drawImage(containerImage, this.screenX - 15, this.screenY + 1, 0);
                                        }
                                        drawClip(this.screenX - 15, this.screenY + 1, 23, 13, 1, 36, walkImage, g);
                                        drawClip(this.screenX - 14, this.screenY + 13 + 1, 19, 16, 0, 49, walkImage, g);
                                        drawClip(this.screenX - 14 + 29 - 4, this.screenY + 4 + 2, 16, 12, 0, 0, fireImage, g);

                                        // The special shot passes 0, 0 and type 5, takes one from
                                        // the static count and sets specialWeaponUsed, which hides
                                        // the weapon overlay in every pose from the next frame.
                                        if (this.game.specialWeaponEquipped) {
                                            this.game.bullets.addElement(new BackgroundObject(this.screenX - 14 + 29, this.screenY + 1 + 7, 3, 3, 0, false, this.game.screenWidth, this.game.screenHeight, 0, 0, (byte) 5,this.game));
                                            Game.specialWeaponCount--;
                                            Game.specialWeaponUsed = true;
                                        } else {
                                            // Without the special weapon, frame 7 adds the second
                                            // normal round at the same point as frame 3.
                                            this.game.bullets.addElement(new BackgroundObject(this.screenX - 14 + 29, this.screenY + 1 + 7, 3, 3, 0, false, this.game.screenWidth, this.game.screenHeight, 20, 0, (byte) 0,this.game));
                                        }

                                        animFrame = 8;
                                        break;
                                    case 8:
                                        if (showContainer)
                                        {
                                            g.drawImage(containerImage, this.screenX - 15, this.screenY + 1, 0);
                                        }
                                        drawClip(this.screenX - 15, this.screenY + 1, 23, 13, 1, 36, walkImage, g);

                                        drawClip(this.screenX - 14, this.screenY + 13 + 1, 19, 16, 0, 49, walkImage, g);
                                        drawClip(this.screenX - 14 + 29 - 4, this.screenY + 4 + 2, 16, 12, 0, 0, fireImage, g);
                                        // Frame 8 sets animFrame back to 1, clears the shared
                                        // firing flag and returns to the idle action. The idle
                                        // pose then sets animFrame to 9 on its next call, so the 1
                                        // lasts only if another action is chosen before that.
                                        animFrame = 1;
                                        Game.firing = false;
                                        this.action = 0;
                                        break;
                                }
                            } else {
                                // The other facing follows the same eight-frame plan with cells
                                // from (148,3), the leg cell at (148,16), the flash at screenX -
                                // 25, and rounds that start at screenX - 28 with -20 where facing
                                // 1 passes 20.
                                switch (animFrame) {
                                    case 1:
                                        if (showContainer)
                                        {
                                            g.drawImage(containerImage, this.screenX - 17+25-9, this.screenY + 1, 0);
                                        }
                                        drawClip(this.screenX - 17, this.screenY + 1, 24, 29, 148, 3, walkImage, g);
                                        animFrame = 2;
                                        break;
                                    case 2:
                                        if (showContainer)
                                        {
                                            g.drawImage(containerImage, this.screenX - 17+25-9, this.screenY + 1, 0);
                                        }
                                        drawClip(this.screenX - 17, this.screenY + 1, 24, 29, 148, 3, walkImage, g);
                                        animFrame = 3;
                                        break;
                                    case 3:
                                        if (showContainer)
                                        {
                                            g.drawImage(containerImage, this.screenX -16+25-9, this.screenY + 1, 0);
                                        }
                                        // The upper cell here is drawn from (148,3) at 23 by 13,
                                        // the same corner as the idle cell, so only its top part
                                        // shows.
                                        drawClip(this.screenX - 16, this.screenY + 1, 23, 13, 148, 3, walkImage, g);
                                        drawClip(this.screenX - 17, this.screenY + 1 + 13, 23, 16, 148, 16, walkImage, g);
                                        // -5 - 23 + 3 places the flash at screenX - 25, to the
                                        // left of the body.
                                        drawClip(this.screenX - 5 - 23 + 3, this.screenY + 6, 12, 15, 0, 0, fireImage, g);

                                        // The round starts at screenX - 28 and screenY + 12, below
                                        // the flash.
                                        this.game.bullets.addElement(new BackgroundObject(this.screenX - 5 - 23, this.screenY + 1 + 4 + 7, 3, 3, 0, false, this.game.screenWidth, this.game.screenHeight, -20, 0, (byte) 0,this.game));
                                        animFrame = 4;
                                        break;
                                    case 4:
                                        if (showContainer)
                                        {
                                            g.drawImage(containerImage, this.screenX -16+24-9, this.screenY + 1, 0);
                                        }
                                        drawClip(this.screenX - 16, this.screenY + 1, 23, 13, 148, 3, walkImage, g);
                                        drawClip(this.screenX - 17, this.screenY + 1 + 13, 23, 16, 148, 16, walkImage, g);
                                        drawClip(this.screenX - 5 - 23 + 3, this.screenY + 6, 12, 15, 0, 0, fireImage, g);

                                        animFrame = 5;
                                        break;
                                    case 5:
                                        if (showContainer)
                                        {
                                            g.drawImage(containerImage, this.screenX -17+24-9, this.screenY + 1, 0);
                                        }
                                        drawClip(this.screenX - 17, this.screenY + 1, 24, 29, 148, 3, walkImage, g);
                                        animFrame = 6;
                                        break;
                                    case 6:
                                        if (showContainer)
                                        {
                                            g.drawImage(containerImage, this.screenX - 17+24-9, this.screenY + 1, 0);
                                        }
                                        drawClip(this.screenX - 17, this.screenY + 1, 24, 29, 148, 3, walkImage, g);
                                        animFrame = 7;
                                        break;
                                    case 7:
                                        if (showContainer)
                                        {
                                            g.drawImage(containerImage, this.screenX - 16+24-9, this.screenY + 1, 0);
                                        }
                                        drawClip(this.screenX - 16, this.screenY + 1, 23, 13, 148, 3, walkImage, g);
                                        drawClip(this.screenX - 17, this.screenY + 1 + 13, 23, 16, 148, 16, walkImage, g);
                                        drawClip(this.screenX - 5 - 23 + 3, this.screenY + 6, 12, 15, 0, 0, fireImage, g);

                                        // The second round for this facing, at the same point as
                                        // frame 3's.
                                        this.game.bullets.addElement(new BackgroundObject(this.screenX - 5 - 23, this.screenY + 1 + 4 + 7, 3, 3, 0, false, this.game.screenWidth, this.game.screenHeight, -20, 0, (byte) 0,this.game));
                                        animFrame = 8;
                                        break;
                                    case 8:
                                        if (showContainer)
                                        {
                                            g.drawImage(containerImage, this.screenX - 16+24-9, this.screenY + 1, 0);
                                        }
                                        drawClip(this.screenX - 16, this.screenY + 1, 23, 13, 148, 3, walkImage, g);
                                        drawClip(this.screenX - 17, this.screenY + 1 + 13, 23, 16, 148, 16, walkImage, g);
                                        drawClip(this.screenX - 5 - 23 + 3, this.screenY + 6, 12, 15, 0, 0, fireImage, g);
                                        // As in facing 1, the last frame resets animFrame, returns
                                        // to the idle action and clears firing.
                                        animFrame = 1;
                                        this.action = 0;
                                        Game.firing = false;
                                        break;
                                }
                            }
                        } else {
                            // Not firing: a ready pose. Bounds are set here but not in the firing
                            // frames above, which keep the bounds of the previous pose.
                            this.boundWidth = 31;
                            this.boundHeight = 40;
                            if (this.game.direction == 1) {
                                if (showContainer)
                                {
                                    g.drawImage(containerImage, this.screenX-14, this.screenY+1, 0);
                                }
                                drawClip(this.screenX - 14, this.screenY + 1, 24, 29, 0, 35, walkImage, g);
                                if (this.game.specialWeaponEquipped && !this.game.specialWeaponUsed) {
                                    // -14 + 26 places the weapon at screenX + 12, further out than
                                    // the idle pose's screenX + 5.
                                    drawWeaponClip(this.screenX - 14 + 26, this.screenY + 1 + 5, 14, 6, 14, 0, BackgroundObject.images[1], false, g);
                                }
                            }
                            else {
                                if (showContainer)
                                {
                                    g.drawImage(containerImage, this.screenX-17+24-9, this.screenY, 0);
                                }
                                // This facing draws the idle cell at (148,3) for its ready pose,
                                // and the container sits at screenY rather than screenY + 1.
                                drawClip(this.screenX - 17, this.screenY + 1, 24, 29, 148, 3, walkImage, g);
                                if (this.game.specialWeaponEquipped && !this.game.specialWeaponUsed) {
                                    drawWeaponClip(this.screenX - 14 + 2, this.screenY + 1 + 5, 14, 6, 14, 13, BackgroundObject.images[1], false, g);
                                }
                            }
                        }
                        break;
                    // Low pose from climbShootImage, which the slide hands over to. While firing
                    // it plays six frames on animFrame and, unlike action 5, stays in action 8
                    // when done; other animFrame values go through the default, which draws and
                    // resets to 1.
                    case 8:
                        standing = true;
                        if (this.game.firing) {
                            if (this.game.direction == 1) {
                                if (showContainer)
                                {
                                    // The container is drawn once before the frame switch, so
                                    // every firing frame shows it at screenX - 5, screenY + 7.
                                    g.drawImage(containerImage, this.screenX - 5, this.screenY + 7, 0);
                                }
                                // Frames 1, 2, 5 and 6 stack a 13-tall top cell and a 9-tall
                                // bottom cell from the same column, with the top one pixel further
                                // left, plus a flash; frames 3 and 4 draw the whole 22 by 22 cell.
                                switch(animFrame) {
                                    case 1:
                                        drawClip(this.screenX - 5 - 1, this.screenY + 7, 22, 13, 77, 37, climbShootImage, g);
                                        drawClip(this.screenX - 5, this.screenY + 7 + 13, 22, 9, 77, 50, climbShootImage, g);
                                        if (this.game.specialWeaponEquipped && !this.game.specialWeaponUsed) {
                                            drawWeaponClip(this.screenX + 8, this.screenY + 15, 14, 6, 14, 0, BackgroundObject.images[1], false, g);
                                        }
                                        // 19 - 3 and 14 - 3 place the flash at screenX + 16,
                                        // screenY + 11, to the right of the cell.
                                        drawClip(this.screenX + 19 - 3, this.screenY + 14 - 3, 12, 15, 0, 0, fireImage, g);
                                        animFrame = 2;
                                        break;
                                    case 2:
                                        drawClip(this.screenX - 5 - 1, this.screenY + 7, 22, 13, 77, 37, climbShootImage, g);
                                        drawClip(this.screenX - 5, this.screenY + 7 + 13, 22, 9, 77, 50, climbShootImage, g);
                                        if (this.game.specialWeaponEquipped && !this.game.specialWeaponUsed) {
                                            drawWeaponClip(this.screenX + 8, this.screenY + 15, 14, 6, 14, 0, BackgroundObject.images[1], false, g);
                                        }
                                        drawClip(this.screenX + 19 - 3, this.screenY + 14 - 3, 12, 15, 0, 0, fireImage, g);
                                        // The first round leaves at frame 2, from screenX + 19,
                                        // screenY + 21, with the pair 20, 0.
                                        this.game.bullets.addElement(new BackgroundObject(this.screenX + 19, this.screenY + 14 + 7, 3, 3, 0, false, this.game.screenWidth, this.game.screenHeight, 20, 0, (byte) 0,this.game));
                                        animFrame = 3;
                                        break;
                                    case 3:
                                        drawClip(this.screenX - 5, this.screenY + 7, 22, 22, 77, 37, climbShootImage, g);
                                        if (this.game.specialWeaponEquipped && !this.game.specialWeaponUsed) {
                                            drawWeaponClip(this.screenX + 8, this.screenY + 15, 14, 6, 14, 0, BackgroundObject.images[1], false, g);
                                        }
                                        // Frame 3 still draws the weapon, frame 4 does not, and
                                        // frames 5 and 6 draw it only before a shot spends it.
                                        animFrame = 4;
                                        break;
                                    case 4:
                                        drawClip(this.screenX - 5, this.screenY + 7, 22, 22, 77, 37, climbShootImage, g);
                                        animFrame = 5;
                                        break;
                                    case 5:
                                        drawClip(this.screenX - 5 - 1, this.screenY + 7, 22, 13, 77, 37, climbShootImage, g);
                                        drawClip(this.screenX - 5, this.screenY + 7 + 13, 22, 9, 77, 50, climbShootImage, g);

                                        if (this.game.specialWeaponEquipped && !this.game.specialWeaponUsed) {
                                            drawWeaponClip(this.screenX + 8, this.screenY + 15, 14, 6, 14, 0, BackgroundObject.images[1], false, g);
                                        }
                                        drawClip(this.screenX + 19 - 3, this.screenY + 14 - 3, 12, 15, 0, 0, fireImage, g);
                                        animFrame = 6;
                                        break;
                                    case 6:
                                        drawClip(this.screenX - 5 - 1, this.screenY + 7, 22, 13, 77, 37, climbShootImage, g);
                                        drawClip(this.screenX - 5, this.screenY + 7 + 13, 22, 9, 77, 50, climbShootImage, g);

                                        drawClip(this.screenX + 19 - 3, this.screenY + 14 - 3, 12, 15, 0, 0, fireImage, g);

                                        // Frame 6 adds either the special object, spending one and
                                        // marking the weapon used, or a second normal round; both
                                        // paths clear the firing flag.
                                        if (this.game.specialWeaponEquipped) {
                                            // The special object starts at screenX + 15 and
                                            // screenY + 22, not at the normal round's screenX +
                                            // 19.
                                            this.game.bullets.addElement(new BackgroundObject(this.screenX - 14 + 29, this.screenY + 14 + 1 + 7, 3, 3, 0, false, this.game.screenWidth, this.game.screenHeight, 0, 0, (byte) 5,this.game));
                                            Game.specialWeaponCount--;
                                            Game.specialWeaponUsed = true;
                                            Game.firing = false;

                                        } else {

                                            this.game.bullets.addElement(new BackgroundObject(this.screenX + 19, this.screenY + 14 + 7, 3, 3, 0, false, this.game.screenWidth, this.game.screenHeight, 20, 0, (byte) 0,this.game));
                                            Game.firing = false;
                                            animFrame = 1;
                                        }
                                        break;
                                    default:
                                       // Any animFrame outside 1 to 6, such as the 9 left by the
                                       // idle pose, draws the plain cell and sets 1, so a shot
                                       // starts one call late.
                                       drawClip(this.screenX - 5, this.screenY + 7, 22, 22, 77, 37, climbShootImage, g);
                                        animFrame = 1;
                                }
                            } else {
                                if (showContainer)
                                {
                                    // -23 + 31 - 16 places the container at screenX - 8 for this
                                    // facing.
                                    g.drawImage(containerImage, this.screenX - 23+31-16, this.screenY + 7, 0);
                                }
                                switch(animFrame) {
                                    case 1:
                                        // The other facing draws from the column at x 100 with the
                                        // top cell one pixel to the right, flashes at screenX -
                                        // 30, and adds rounds at frames 2 and 6 with -20.
                                        drawClip(this.screenX - 23 + 1, this.screenY + 7, 22, 13, 100, 37, climbShootImage, g);
                                        drawClip(this.screenX - 23, this.screenY + 7 + 13, 22, 9, 100, 50, climbShootImage, g);
                                        drawClip(this.screenX - 30, this.screenY + 14 - 3, 12, 15, 0, 0, fireImage, g);
                                        animFrame = 2;
                                        break;
                                    case 2:
                                        drawClip(this.screenX - 23 + 1, this.screenY + 7, 22, 13, 100, 37, climbShootImage, g);
                                        drawClip(this.screenX - 23, this.screenY + 7 + 13, 22, 9, 100, 50, climbShootImage, g);
                                        drawClip(this.screenX - 30, this.screenY + 14 - 3, 12, 15, 0, 0, fireImage, g);
                                        // The round starts at screenX - 30, screenY + 21, the same
                                        // height as facing 1's.
                                        this.game.bullets.addElement(new BackgroundObject(this.screenX - 30, this.screenY + 14 + 7, 3, 3, 0, false, this.game.screenWidth, this.game.screenHeight, -20, 0, (byte) 0,this.game));
                                        animFrame = 3;
                                        break;
                                    case 3:
                                        drawClip(this.screenX - 23, this.screenY + 7, 22, 22, 100, 37, climbShootImage, g);
                                        animFrame = 4;
                                        break;
                                    case 4:
                                        drawClip(this.screenX - 23, this.screenY + 7, 22, 22, 100, 37, climbShootImage, g);
                                        animFrame = 5;
                                        break;
                                    case 5:
                                        drawClip(this.screenX - 23 + 1, this.screenY + 7, 22, 13, 100, 37, climbShootImage, g);
                                        drawClip(this.screenX - 23, this.screenY + 7 + 13, 22, 9, 100, 50, climbShootImage, g);
                                        drawClip(this.screenX - 30, this.screenY + 14 - 3, 12, 15, 0, 0, fireImage, g);
                                        animFrame = 6;
                                        break;
                                    case 6:
                                        drawClip(this.screenX - 23 + 1, this.screenY + 7, 22, 13, 100, 37, climbShootImage, g);
                                        drawClip(this.screenX - 23, this.screenY + 7 + 13, 22, 9, 100, 50, climbShootImage, g);
                                        drawClip(this.screenX - 30, this.screenY + 14 - 3, 12, 15, 0, 0, fireImage, g);
                                        this.game.bullets.addElement(new BackgroundObject(this.screenX - 30, this.screenY + 14 + 7, 3, 3, 0, false, this.game.screenWidth, this.game.screenHeight, -20, 0, (byte) 0,this.game));
                                        // Frame 6 clears firing and resets animFrame to 1, leaving
                                        // the action at 8.
                                        Game.firing = false;
                                        animFrame = 1;
                                        break;
                                    default:
                                       drawClip(this.screenX - 23, this.screenY + 7, 22, 22, 100, 37, climbShootImage, g);
                                        animFrame = 1;
                                }
                            }
                        } else {
                            // Not firing: the plain 22 by 22 cell. In this branch the weapon is
                            // drawn before the body, so the body covers it where they overlap.
                            if (this.game.direction == 1) {
                                if (showContainer)
                                {
                                    g.drawImage(containerImage, this.screenX - 5, this.screenY + 7, 0);
                                }
                                if (this.game.specialWeaponEquipped && !this.game.specialWeaponUsed) {
                                    // 8 + 3 places the weapon at screenX + 11, screenY + 10,
                                    // higher than the screenY + 15 used while firing.
                                    drawWeaponClip(this.screenX + 8+3, this.screenY + 10, 14, 6, 14, 0, BackgroundObject.images[1], false, g);
                                }
                               drawClip(this.screenX - 5, this.screenY + 7, 22, 22, 77, 37, climbShootImage, g);
                            } else {
                                if (showContainer)
                                {
                                    g.drawImage(containerImage, this.screenX - 23+31-16, this.screenY + 7, 0);
                                }
                                if (this.game.specialWeaponEquipped && !this.game.specialWeaponUsed) {
                                    // The weapon for this facing sits at screenX - 23, the same
                                    // left edge as the body cell.
                                    drawWeaponClip(this.screenX - 23, this.screenY + 10, 14, 6, 14, 13, BackgroundObject.images[1], false, g);
                                }
                                drawClip(this.screenX - 23, this.screenY + 7, 22, 22, 100, 37, climbShootImage, g);
                            }
                        }
                        break;
                    // Five calls of one cell, then back to the idle action with animFrame 1. Both
                    // facings draw the same cell at the same place. animFrame outside 1 to 5
                    // matches no case and draws nothing. updateHero shifts scrollX by 20 per call
                    // in this action while heroOffsetX allows it.
                    case 10:
                        standing = false;
                        if (this.game.direction == 1) {
                            switch (animFrame) {
                                case 1:
                                    // The 16 by 29 cell at (139,67) is used for all five frames.
                                    drawClip(this.screenX - 14, this.screenY + 1, 16, 29, 139, 67, walkImage, g);
                                    animFrame = 2;
                                    break;
                                case 2:
                                    drawClip(this.screenX - 14, this.screenY + 1, 16, 29, 139, 67, walkImage, g);
                                    animFrame = 3;
                                    break;
                                case 3:
                                    drawClip(this.screenX - 14, this.screenY + 1, 16, 29, 139, 67, walkImage, g);
                                    animFrame = 4;
                                    break;
                                case 4:
                                    drawClip(this.screenX - 14, this.screenY + 1, 16, 29, 139, 67, walkImage, g);
                                    animFrame = 5;
                                    break;
                                case 5:
                                    drawClip(this.screenX - 14, this.screenY + 1, 16, 29, 139, 67, walkImage, g);
                                    // Sets animFrame to 1 after returning to the idle action, but
                                    // the idle pose overwrites it with 9 on the next call.
                                    this.action = 0;
                                    animFrame = 1;
                                    break;
                            }
                        } else {
                            switch (animFrame) {
                                case 1:
                                    drawClip(this.screenX - 14, this.screenY + 1, 16, 29, 139, 67, walkImage, g);
                                    animFrame = 2;
                                    break;
                                case 2:
                                    drawClip(this.screenX - 14, this.screenY + 1, 16, 29, 139, 67, walkImage, g);
                                    animFrame = 3;
                                    break;
                                case 3:
                                    drawClip(this.screenX - 14, this.screenY + 1, 16, 29, 139, 67, walkImage, g);
                                    animFrame = 4;
                                    break;
                                case 4:
                                    drawClip(this.screenX - 14, this.screenY + 1, 16, 29, 139, 67, walkImage, g);
                                    animFrame = 5;
                                    break;
                                case 5:
                                    drawClip(this.screenX - 14, this.screenY + 1, 16, 29, 139, 67, walkImage, g);
                                    this.action = 0;
                                    animFrame = 1;
                                    break;
                            }
                        }
                        break;
                    // Aimed pose: a torso cell from climbShootImage over the leg cell at (0,49).
                    // While firing, six frames run with rounds at frames 1 and 5 and the flash on
                    // 1, 2, 5 and 6. Frame 6 clears firing but keeps action 11, so the pose holds
                    // until something else changes the action.
                    case 11:
                        standing = true;
                        if (this.game.firing) {
                            switch (animFrame) {
                                case 1:
                                    // Frames with a flash move the torso one pixel left and one
                                    // pixel down, from screenX - 10, screenY - 4 to screenX - 11,
                                    // screenY - 3.
                                    drawClip(this.screenX - 11, this.screenY + 2 - 5, 18, 18, 19, 42, climbShootImage, g);
                                    // 1 - 5 + 18 puts the leg cell at screenY + 14, below the
                                    // 18-tall torso that starts at screenY - 4.
                                    drawClip(this.screenX - 14, this.screenY + 1 - 5 + 18, 19, 16, 0, 49, walkImage, g);
                                    drawClip(this.screenX + 9 - 3, this.screenY - 15 + 5, 12, 15, 0, 0, fireImage, g);
                                    // The round starts at screenX + 19, screenY - 8, with the pair
                                    // 20, -20, and the third and fourth arguments are 3 and -3
                                    // here where the level shots pass 3 and 3.
                                    this.game.bullets.addElement(new BackgroundObject(this.screenX + 19, this.screenY - 8, 3, -3, 0, false, this.game.screenWidth, this.game.screenHeight, 20, -20, (byte) 0,this.game));
                                    animFrame = 2;
                                    break;
                                case 2:
                                    drawClip(this.screenX - 11, this.screenY + 2 - 5, 18, 18, 19, 42, climbShootImage, g);
                                    drawClip(this.screenX - 14, this.screenY + 1 - 5 + 18, 19, 16, 0, 49, walkImage, g);
                                    drawClip(this.screenX + 9 - 3, this.screenY - 15 + 5, 12, 15, 0, 0, fireImage, g);
                                    animFrame = 3;
                                    break;
                                case 3:
                                    drawClip(this.screenX - 10, this.screenY + 1 - 5, 18, 18, 19, 42, climbShootImage, g);
                                    drawClip(this.screenX - 14, this.screenY + 1 - 5 + 18, 19, 16, 0, 49, walkImage, g);
                                    animFrame = 4;
                                    break;
                                case 4:
                                    drawClip(this.screenX - 10, this.screenY + 1 - 5, 18, 18, 19, 42, climbShootImage, g);
                                    drawClip(this.screenX - 14, this.screenY + 1 - 5 + 18, 19, 16, 0, 49, walkImage, g);

                                    animFrame = 5;
                                    break;
                                case 5:
                                    drawClip(this.screenX - 11, this.screenY + 2 - 5, 18, 18, 19, 42, climbShootImage, g);
                                    drawClip(this.screenX - 14, this.screenY + 1 - 5 + 18, 19, 16, 0, 49, walkImage, g);
                                    drawClip(this.screenX + 9 - 3, this.screenY - 15 + 5, 12, 15, 0, 0, fireImage, g);

                                    this.game.bullets.addElement(new BackgroundObject(this.screenX + 19, this.screenY - 8, 3, -3, 0, false, this.game.screenWidth, this.game.screenHeight, 20, -20, (byte) 0,this.game));
                                    animFrame = 6;
                                    break;
                                case 6:
                                    drawClip(this.screenX - 11, this.screenY + 2 - 5, 18, 18, 19, 42, climbShootImage, g);
                                    drawClip(this.screenX - 14, this.screenY + 1 - 5 + 18, 19, 16, 0, 49, walkImage, g);
                                    drawClip(this.screenX + 9 - 3, this.screenY - 15 + 5, 12, 15, 0, 0, fireImage, g);
                                    // Clears firing and resets animFrame to 1, so the next shot in
                                    // this pose starts from frame 1.
                                    animFrame = 1;
                                    Game.firing = false;
                                    break;
                                default:
                                    drawClip(this.screenX - 10, this.screenY + 1 - 5, 18, 18, 19, 42, climbShootImage, g);
                                    drawClip(this.screenX - 14, this.screenY + 1 - 5 + 18, 19, 16, 0, 49, walkImage, g);
                                    animFrame = 1;
                            }
                        } else {
                            // Not firing: the torso and leg cells without flash, at the same
                            // places as frames 3 and 4.
                            drawClip(this.screenX - 10, this.screenY + 1 - 5, 18, 18, 19, 42, climbShootImage, g);
                            drawClip(this.screenX - 14, this.screenY + 1 - 5 + 18, 19, 16, 0, 49, walkImage, g);
                        }
                        break;
                    // Counterpart of action 11 for the other side: torso cell (0,42), leg cell
                    // (153,16), flash at screenX - 28, and rounds from screenX - 31, screenY - 15
                    // with the pair -20, -20.
                    case 12:
                        standing = true;
                        if (this.game.firing) {
                            switch (animFrame) {
                                case 1:
                                    // Flash frames move this torso one pixel right and down, from
                                    // screenX - 18, screenY - 4 to screenX - 17, screenY - 3.
                                    drawClip(this.screenX - 18 + 1, this.screenY - 4 + 1, 18, 18, 0, 42, climbShootImage, g);
                                    drawClip(this.screenX - 14, this.screenY + 18 - 4, 19, 16, 153, 16, walkImage, g);
                                    drawClip(this.screenX - 31 + 3, this.screenY - 15 + 5, 12, 15, 0, 0, fireImage, g);
                                    this.game.bullets.addElement(new BackgroundObject(this.screenX - 31, this.screenY - 15, 3, -3, 0, false, this.game.screenWidth, this.game.screenHeight, -20, -20, (byte) 0,this.game));
                                    animFrame = 2;
                                    break;
                                case 2:
                                    drawClip(this.screenX - 18 + 1, this.screenY - 4 + 1, 18, 18, 0, 42, climbShootImage, g);
                                    drawClip(this.screenX - 14, this.screenY + 18 - 4, 19, 16, 153, 16, walkImage, g);
                                    drawClip(this.screenX - 31 + 3, this.screenY - 15 + 5, 12, 15, 0, 0, fireImage, g);
                                    animFrame = 3;
                                    break;
                                case 3:
                                    drawClip(this.screenX - 18, this.screenY - 4, 18, 18, 0, 42, climbShootImage, g);
                                    drawClip(this.screenX - 14, this.screenY + 18 - 4, 19, 16, 153, 16, walkImage, g);
                                    animFrame = 4;
                                    break;
                                case 4:
                                    drawClip(this.screenX - 18, this.screenY - 4, 18, 18, 0, 42, climbShootImage, g);
                                    drawClip(this.screenX - 14, this.screenY + 18 - 4, 19, 16, 153, 16, walkImage, g);

                                    animFrame = 5;
                                    break;
                                case 5:
                                    drawClip(this.screenX - 18 + 1, this.screenY - 4 + 1, 18, 18, 0, 42, climbShootImage, g);
                                    drawClip(this.screenX - 14, this.screenY + 18 - 4, 19, 16, 153, 16, walkImage, g);
                                    drawClip(this.screenX - 31 + 3, this.screenY - 15 + 5, 12, 15, 0, 0, fireImage, g);

                                    this.game.bullets.addElement(new BackgroundObject(this.screenX - 31, this.screenY - 15, 3, -3, 0, false, this.game.screenWidth, this.game.screenHeight, -20, -20, (byte) 0,this.game));
                                    animFrame = 6;
                                    break;
                                case 6:
                                    drawClip(this.screenX - 18 + 1, this.screenY - 4 + 1, 18, 18, 0, 42, climbShootImage, g);
                                    drawClip(this.screenX - 14, this.screenY + 18 - 4, 19, 16, 153, 16, walkImage, g);
                                    drawClip(this.screenX - 31 + 3, this.screenY - 15 + 5, 12, 15, 0, 0, fireImage, g);
                                    // Like action 11, the pose stays in action 12 after the burst;
                                    // only firing is cleared.
                                    animFrame = 1;
                                    Game.firing = false;
                                    break;
                                default:
                                    drawClip(this.screenX - 18, this.screenY - 4, 18, 18, 0, 42, climbShootImage, g);
                                    drawClip(this.screenX - 14, this.screenY + 18 - 4, 19, 16, 153, 16, walkImage, g);
                                    animFrame = 1;
                            }
                        } else {
                            drawClip(this.screenX - 18, this.screenY - 4, 18, 18, 0, 42, climbShootImage, g);
                            drawClip(this.screenX - 14, this.screenY + 18 - 4, 19, 16, 153, 16, walkImage, g);
                        }
                        break;
                    // Counterpart with torso cell (57,39) and the flash below the body at screenY
                    // + 19; rounds start at screenX + 6, screenY + 29 with the pair 20, 20.
                    case 13:
                        standing = true;
                        if (this.game.firing) {
                            switch (animFrame) {
                                case 1:
                                    // Flash frames move the torso one pixel left and one pixel up,
                                    // from screenX - 10, screenY to screenX - 11, screenY - 1.
                                    drawClip(this.screenX - 10 - 1, this.screenY - 1, 18, 21, 57, 39, climbShootImage, g);
                                    drawClip(this.screenX - 14, this.screenY + 18 - 4, 19, 16, 0, 49, walkImage, g);
                                    drawClip(this.screenX + 6 - 2, this.screenY + 22 - 3, 12, 15, 0, 0, fireImage, g);
                                    this.game.bullets.addElement(new BackgroundObject(this.screenX + 6, this.screenY + 22 + 7, 3, 3, 0, false, this.game.screenWidth, this.game.screenHeight, 20, 20, (byte) 0,this.game));
                                    animFrame = 2;
                                    break;
                                case 2:
                                    drawClip(this.screenX - 10 - 1, this.screenY - 1, 18, 21, 57, 39, climbShootImage, g);
                                    drawClip(this.screenX - 14, this.screenY + 18 - 4, 19, 16, 0, 49, walkImage, g);
                                    drawClip(this.screenX + 6 - 2, this.screenY + 22 - 3, 12, 15, 0, 0, fireImage, g);
                                    animFrame = 3;
                                    break;
                                case 3:
                                    drawClip(this.screenX - 10, this.screenY, 18, 21, 57, 39, climbShootImage, g);
                                    drawClip(this.screenX - 14, this.screenY + 18 - 4, 19, 16, 0, 49, walkImage, g);
                                    animFrame = 4;
                                    break;
                                case 4:
                                    drawClip(this.screenX - 10, this.screenY, 18, 21, 57, 39, climbShootImage, g);
                                    drawClip(this.screenX - 14, this.screenY + 18 - 4, 19, 16, 0, 49, walkImage, g);

                                    animFrame = 5;
                                    break;
                                case 5:
                                    drawClip(this.screenX - 10 - 1, this.screenY - 1, 18, 21, 57, 39, climbShootImage, g);
                                    drawClip(this.screenX - 14, this.screenY + 18 - 4, 19, 16, 0, 49, walkImage, g);
                                    drawClip(this.screenX + 6 - 2, this.screenY + 22 - 3, 12, 15, 0, 0, fireImage, g);

                                    this.game.bullets.addElement(new BackgroundObject(this.screenX + 6, this.screenY + 22 + 7, 3, 3, 0, false, this.game.screenWidth, this.game.screenHeight, 20, 20, (byte) 0,this.game));
                                    animFrame = 6;
                                    break;
                                case 6:
                                    drawClip(this.screenX - 10 - 1, this.screenY - 1, 18, 21, 57, 39, climbShootImage, g);
                                    drawClip(this.screenX - 14, this.screenY + 18 - 4, 19, 16, 0, 49, walkImage, g);
                                    drawClip(this.screenX + 6 - 2, this.screenY + 22 - 3, 12, 15, 0, 0, fireImage, g);
                                    animFrame = 1;
                                    Game.firing = false;
                                    break;
                                default:
                                    drawClip(this.screenX - 10, this.screenY, 18, 21, 57, 39, climbShootImage, g);
                                    drawClip(this.screenX - 14, this.screenY + 18 - 4, 19, 16, 0, 49, walkImage, g);
                                    animFrame = 1;
                            }
                        } else {
                            drawClip(this.screenX - 10, this.screenY, 18, 21, 57, 39, climbShootImage, g);
                            drawClip(this.screenX - 14, this.screenY + 18 - 4, 19, 16, 0, 49, walkImage, g);
                        }
                        break;
                    // Counterpart with torso (38,39) and leg (153,16); here rounds come at frames
                    // 2 and 6 rather than 1 and 5, from screenX - 29, screenY + 31 with the pair
                    // -20, 20.
                    case 14:
                        standing =  true;
                        if (this.game.firing) {
                            switch (animFrame) {
                                case 1:
                                    // Flash frames move this torso one pixel left and one pixel
                                    // down, from screenX - 18, screenY to screenX - 19, screenY +
                                    // 1.
                                    drawClip(this.screenX - 18 - 1, this.screenY + 1, 18, 21, 38, 39, climbShootImage, g);
                                    drawClip(this.screenX - 14, this.screenY + 18 - 4, 19, 16, 153, 16, walkImage, g);
                                    drawClip(this.screenX - 29 + 2, this.screenY + 24 - 4, 12, 15, 0, 0, fireImage, g);
                                    animFrame = 2;
                                    break;
                                case 2:
                                    drawClip(this.screenX - 18 - 1, this.screenY + 1, 18, 21, 38, 39, climbShootImage, g);
                                    drawClip(this.screenX - 14, this.screenY + 18 - 4, 19, 16, 153, 16, walkImage, g);
                                    drawClip(this.screenX - 29 + 2, this.screenY + 24 - 4, 12, 15, 0, 0, fireImage, g);
                                    this.game.bullets.addElement(new BackgroundObject(this.screenX - 29, this.screenY + 24 + 7, 3, 3, 0, false, this.game.screenWidth, this.game.screenHeight, -20, 20, (byte) 0,this.game));
                                    animFrame = 3;
                                    break;
                                case 3:
                                    drawClip(this.screenX - 18, this.screenY, 18, 21, 38, 39, climbShootImage, g);
                                    drawClip(this.screenX - 14, this.screenY + 18 - 4, 19, 16, 153, 16, walkImage, g);
                                    animFrame = 4;
                                    break;
                                case 4:
                                    drawClip(this.screenX - 18, this.screenY, 18, 21, 38, 39, climbShootImage, g);
                                    drawClip(this.screenX - 14, this.screenY + 18 - 4, 19, 16, 153, 16, walkImage, g);

                                    animFrame = 5;
                                    break;
                                case 5:
                                    drawClip(this.screenX - 18 - 1, this.screenY + 1, 18, 21, 38, 39, climbShootImage, g);
                                    drawClip(this.screenX - 14, this.screenY + 18 - 4, 19, 16, 153, 16, walkImage, g);
                                    drawClip(this.screenX - 29 + 2, this.screenY + 24 - 4, 12, 15, 0, 0, fireImage, g);

                                    animFrame = 6;
                                    break;
                                case 6:
                                    drawClip(this.screenX - 18 - 1, this.screenY + 1, 18, 21, 38, 39, climbShootImage, g);
                                    drawClip(this.screenX - 14, this.screenY + 18 - 4, 19, 16, 153, 16, walkImage, g);
                                    // Frame 6 places the flash at screenX - 29, screenY + 24, not
                                    // at the screenX - 27, screenY + 20 of frames 1, 2 and 5.
                                    drawClip(this.screenX - 29, this.screenY + 24, 12, 15, 0, 0, fireImage, g);
                                    this.game.bullets.addElement(new BackgroundObject(this.screenX - 29, this.screenY + 24 + 7, 3, 3, 0, false, this.game.screenWidth, this.game.screenHeight, -20, 20, (byte) 0,this.game));
                                    animFrame = 1;
                                    Game.firing = false;
                                    break;
                                default:
                                   drawClip(this.screenX - 18, this.screenY, 18, 21, 38, 39, climbShootImage, g);
                                    drawClip(this.screenX - 14, this.screenY + 18 - 4, 19, 16, 153, 16, walkImage, g);
                                    animFrame = 1;
                            }
                        } else {

                            // Not firing: the plain torso and leg cells, as in frames 3 and 4.
                            drawClip(this.screenX - 18, this.screenY, 18, 21, 38, 39, climbShootImage, g);
                            drawClip(this.screenX - 14, this.screenY + 18 - 4, 19, 16, 153, 16, walkImage, g);
                        }
                        break;
                    // Plays on dyingFrame: the cells at (77,62), (98,62) and (111,61) each last
                    // three calls, then (77,62) again for three. From dyingFrame 12 the default
                    // switches the action to Game.resumeAction. The leg cell is drawn after the
                    // torso on every call, and dyingFrame rises on each call, including the last.
                    case 20:
                        standing = false;
                        // Bounds of 31 by 40 are set on every call of this action, whatever cell
                        // is shown.
                        this.boundWidth = 31;
                        this.boundHeight = 40;
                        if (showContainer)
                        {
                            // The container sits at screenX - 11, the same left edge as the torso
                            // cells below.
                            g.drawImage(containerImage, this.screenX-11, this.screenY+1, 0);
                        }
                        switch (dyingFrame) {
                            case 0:
                                drawClip(this.screenX - 11, this.screenY - 4, 18, 18, 77, 62, climbShootImage, g);
                                break;
                            case 1:
                                drawClip(this.screenX - 11, this.screenY - 4, 18, 18, 77, 62, climbShootImage, g);
                                break;
                            case 2:
                                drawClip(this.screenX - 11, this.screenY - 4, 18, 18, 77, 62, climbShootImage, g);
                                break;
                            case 3:
                                drawClip(this.screenX - 11, this.screenY - 4, 12, 18, 98, 62, climbShootImage, g);
                                break;
                            case 4:
                                drawClip(this.screenX - 11, this.screenY - 4, 12, 18, 98, 62, climbShootImage, g);
                                break;
                            case 5:
                                drawClip(this.screenX - 11, this.screenY - 4, 12, 18, 98, 62, climbShootImage, g);
                                break;
                            case 6:
                                drawClip(this.screenX - 11, this.screenY - 4, 13, 19, 111, 61, climbShootImage, g);
                                break;
                            case 7:
                                drawClip(this.screenX - 11, this.screenY - 4, 13, 19, 111, 61, climbShootImage, g);
                                break;
                            case 8:
                                drawClip(this.screenX - 11, this.screenY - 4, 13, 19, 111, 61, climbShootImage, g);
                                break;
                            case 9:
                                drawClip(this.screenX - 11, this.screenY - 4, 18, 18, 77, 62, climbShootImage, g);
                                break;
                            case 10:
                                drawClip(this.screenX - 11, this.screenY - 4, 18, 18, 77, 62, climbShootImage, g);
                                break;
                            case 11:
                                drawClip(this.screenX - 11, this.screenY - 4, 18, 18, 77, 62, climbShootImage, g);
                                break;
                            default:
                                drawClip(this.screenX - 11, this.screenY - 4, 18, 18, 77, 62, climbShootImage, g);
                                // The action named by Game.resumeAction takes over on the next
                                // call; dyingFrame is left at 13 after the increment below.
                                this.action = Game.resumeAction;
                        }

                        // 1 - 5 + 18 places the leg cell at screenY + 14, below the torso cell
                        // that starts at screenY - 4.
                        drawClip(this.screenX - 14, this.screenY + 1 - 5 + 18, 19, 16, 0, 49, walkImage, g);

                        dyingFrame++;
                        break;
                    // Holds one cell from (156,66) with 26 by 55 bounds while animFrame counts up
                    // by one per call. At animFrame 2 it marks triggered events done, and from 18
                    // on the default sets at most one more flag per call and ends the action.
                    case 21:
                        standing = false;
                        this.boundWidth = 26;
                        this.boundHeight = 55;
                        if (showContainer)
                        {
                            // -14 + 4 places the container at screenX - 10, four pixels right of
                            // the cell's corner.
                            g.drawImage(containerImage, this.screenX - 14+4, this.screenY+1, 0);
                        }
                        switch (animFrame) {
                            case 0:
                                drawClip(this.screenX - 14, this.screenY, 14, 30, 156, 66, walkImage, g);
                                break;
                            case 1:
                                drawClip(this.screenX - 14, this.screenY, 14, 30, 156, 66, walkImage, g);
                                break;
                            case 2:
                                drawClip(this.screenX - 14, this.screenY, 14, 30, 156, 66, walkImage, g);
                                // Runs only if animFrame passes through 2, so it relies on the
                                // action starting with animFrame at 2 or less. Each flag is set
                                // only when its trigger is on and it is not yet done.
                                if (Game.primaryEventDone == false && this.game.primaryEventTriggered) {
                                    Game.primaryEventDone = true;
                                }
                                if (Game.secondaryEventDone == false && this.game.secondaryEventTriggered) {
                                    Game.secondaryEventDone = true;
                                }
                                // On level 5 the alternate trigger also counts as the secondary
                                // event.
                                if (Game.secondaryEventDone == false && this.game.alternateEventTriggered && this.game.levelNumber == 5)
                                {
                                    Game.secondaryEventDone = true;
                                }
                                break;
                            case 3:
                                drawClip(this.screenX - 14, this.screenY, 14, 30, 156, 66, walkImage, g);
                                break;
                            case 4:
                                drawClip(this.screenX - 14, this.screenY, 14, 30, 156, 66, walkImage, g);
                                break;
                            case 5:
                                drawClip(this.screenX - 14, this.screenY, 14, 30, 156, 66, walkImage, g);
                                break;
                            case 6:
                                drawClip(this.screenX - 14, this.screenY, 14, 30, 156, 66, walkImage, g);
                                break;
                            case 7:
                                drawClip(this.screenX - 14, this.screenY, 14, 30, 156, 66, walkImage, g);
                                break;
                            case 8:
                                drawClip(this.screenX - 14, this.screenY, 14, 30, 156, 66, walkImage, g);
                                break;
                            case 9:
                                drawClip(this.screenX - 14, this.screenY, 14, 30, 156, 66, walkImage, g);
                                break;
                            case 10:
                                drawClip(this.screenX - 14, this.screenY, 14, 30, 156, 66, walkImage, g);
                                break;
                            case 11:
                                drawClip(this.screenX - 14, this.screenY, 14, 30, 156, 66, walkImage, g);
                                break;
                            case 12:
                                drawClip(this.screenX - 14, this.screenY, 14, 30, 156, 66, walkImage, g);
                                break;
                            case 13:
                                drawClip(this.screenX - 14, this.screenY, 14, 30, 156, 66, walkImage, g);
                                break;
                            case 14:
                                drawClip(this.screenX - 14, this.screenY, 14, 30, 156, 66, walkImage, g);
                                break;
                            case 15:
                                drawClip(this.screenX - 14, this.screenY, 14, 30, 156, 66, walkImage, g);
                                break;
                            case 16:
                                drawClip(this.screenX - 14, this.screenY, 14, 30, 156, 66, walkImage, g);
                                break;
                            case 17:
                                drawClip(this.screenX - 14, this.screenY, 14, 30, 156, 66, walkImage, g);
                                break;
                            default:
                                // Reached at animFrame 18, the nineteenth call when the action
                                // starts from 0.
                                drawClip(this.screenX - 14, this.screenY, 14, 30, 156, 66, walkImage, g);

                                // The chain sets at most one flag per call. While a triggered
                                // primary or secondary event is still not done, the two empty
                                // branches stop the later flags from being set; otherwise the
                                // first pending one of bonus, level 4 and final is marked.
                                if (Game.primaryEventDone == false && this.game.primaryEventTriggered) {
                                    // nothing more to mark this time
                                } else if (Game.secondaryEventDone == false && this.game.secondaryEventTriggered) {
                                    // nothing more to mark this time
                                } else if (Game.bonusEventTriggered && Game.bonusEventDone == false) {
                                    Game.bonusEventDone = true;
                                    // Prints 123 to standard output when the bonus flag is set.
                                    System.out.println(123);
                                } else if (Game.levelFourEventDone == false && this.game.levelNumber == 4) {
                                    // Only on level 4, and only after the bonus check above finds
                                    // nothing to mark.
                                    Game.levelFourEventDone = true;
                                } else if (Game.finalEventDone == false) {
                                    Game.finalEventDone = true;
                                }
                                // With holdActionEnabled the action ends only once
                                // Game.holdingAction is false. Until then this default runs every
                                // call, animFrame keeps rising, and the chain can mark a further
                                // flag on each call.
                                if (this.game.holdActionEnabled) {
                                    if (!Game.holdingAction) {
                                        this.action = 0;
                                    }
                                } else {
                                    this.action = 0;
                                }
                        }
                        // Counts on every call, so after 17 the counter stays in the default until
                        // the action changes.
                        animFrame++;
                        break;
                    // Vertical arc animation, advancing one step every two frames
                    case 22:
                        standing = false;
                        // frameTick is shared with the standing pose. It must already be at most 1
                        // here or jumpStep would advance on the first call.
                        frameTick++;
                        if (frameTick > 1) {
                            frameTick = 0;
                            jumpStep++;
                        }
                        if (jumpStep < 8) {
                            // While jumpStep is below 8 the hero rises by jumpStep-1 per call,
                            // and a step lasts two calls, so the lift above the row is 0 at step 1,
                            // 2 after step 2 and 42 after step 7. A jumpStep of 0 would move the
                            // hero down, so it starts at 1.
                            this.screenY = this.screenY - (jumpStep - 1);
                        } else {
                            // From step 8 the hero falls by 14-jumpStep per call: 6 at step 8,
                            // 1 at step 13 and 0 at step 14. This mirrors the rise, so the arc
                            // lands on the row it started from.
                            this.screenY = this.screenY + (14 - jumpStep);
                        }
                        // The height has already changed for this call before any cell is drawn.
                        // Facing 1 uses the second drawClip overload; steps 4 and 5 draw the 22 by
                        // 29 cell at (96,34), the other steps the cell at (119,34).
                        if (this.game.direction == 1) {

                            switch (jumpStep) {
                                case 1:
                                    if (showContainer)
                                    {
                                        // The container sits at screenX - 11, screenY - 1 on every
                                        // step of this facing.
                                        g.drawImage(containerImage, this.screenX - 11, this.screenY-1, 0);
                                    }
                                    drawClip(g, this.screenX - 14, this.screenY, walkImage, 24, 30, 119, 34);

                                    // The weapon's x steps with jumpStep: screenX + 7 on steps 1
                                    // to 3, + 4 on steps 4 to 9, + 7 on steps 10 to 12, and + 3
                                    // from step 13 on.
                                    if (this.game.specialWeaponEquipped && !this.game.specialWeaponUsed) {
                                        drawWeaponClip(this.screenX + 7, this.screenY + 1 + 5, 14, 6, 14, 0, BackgroundObject.images[1], false, g);
                                    }
                                    break;
                                case 2:
                                    if (showContainer)
                                    {
                                        g.drawImage(containerImage, this.screenX - 11, this.screenY-1, 0);
                                    }
                                    drawClip(g, this.screenX - 14, this.screenY, walkImage, 24, 30, 119, 34);

                                    if (this.game.specialWeaponEquipped && !this.game.specialWeaponUsed) {
                                        drawWeaponClip(this.screenX + 7, this.screenY + 1 + 5, 14, 6, 14, 0, BackgroundObject.images[1], false, g);
                                    }
                                    break;
                                case 3:
                                    if (showContainer)
                                    {
                                        g.drawImage(containerImage, this.screenX - 11, this.screenY-1, 0);
                                    }
                                    drawClip(g, this.screenX - 14, this.screenY, walkImage, 24, 30, 119, 34);

                                    if (this.game.specialWeaponEquipped && !this.game.specialWeaponUsed) {
                                        drawWeaponClip(this.screenX + 7, this.screenY + 1 + 5, 14, 6, 14, 0, BackgroundObject.images[1], false, g);
                                    }
                                    break;
                                case 4:
                                    if (showContainer)
                                    {
                                        g.drawImage(containerImage, this.screenX - 11, this.screenY-1, 0);
                                    }
                                    drawClip(g, this.screenX - 14, this.screenY, walkImage, 22, 29, 96, 34);

                                    if (this.game.specialWeaponEquipped && !this.game.specialWeaponUsed) {
                                        drawWeaponClip(this.screenX + 4, this.screenY + 1 + 5, 14, 6, 14, 0, BackgroundObject.images[1], false, g);
                                    }
                                    break;
                                case 5:
                                    if (showContainer)
                                    {
                                        g.drawImage(containerImage, this.screenX - 11, this.screenY-1, 0);
                                    }
                                    drawClip(g, this.screenX - 14, this.screenY, walkImage, 22, 29, 96, 34);

                                    if (this.game.specialWeaponEquipped && !this.game.specialWeaponUsed) {
                                        drawWeaponClip(this.screenX + 4, this.screenY + 1 + 5, 14, 6, 14, 0, BackgroundObject.images[1], false, g);
                                    }
                                    break;
                                case 6:
                                    if (showContainer)
                                    {
                                        g.drawImage(containerImage, this.screenX - 11, this.screenY-1, 0);
                                    }
                                    drawClip(g, this.screenX - 14, this.screenY, walkImage, 24, 30, 119, 34);

                                    if (this.game.specialWeaponEquipped && !this.game.specialWeaponUsed) {
                                        drawWeaponClip(this.screenX + 4, this.screenY + 1 + 5, 14, 6, 14, 0, BackgroundObject.images[1], false, g);
                                    }
                                    break;
                                case 7:
                                    if (showContainer)
                                    {
                                        g.drawImage(containerImage, this.screenX - 11, this.screenY-1, 0);
                                    }
                                    drawClip(g, this.screenX - 14, this.screenY, walkImage, 24, 30, 119, 34);

                                    if (this.game.specialWeaponEquipped && !this.game.specialWeaponUsed) {
                                        drawWeaponClip(this.screenX + 4, this.screenY + 1 + 5, 14, 6, 14, 0, BackgroundObject.images[1], false, g);
                                    }
                                    break;
                                case 8:
                                    if (showContainer)
                                    {
                                        g.drawImage(containerImage, this.screenX - 11, this.screenY-1, 0);
                                    }
                                    drawClip(g, this.screenX - 14, this.screenY, walkImage, 24, 30, 119, 34);

                                    if (this.game.specialWeaponEquipped && !this.game.specialWeaponUsed) {
                                        drawWeaponClip(this.screenX + 4, this.screenY + 1 + 5, 14, 6, 14, 0, BackgroundObject.images[1], false, g);
                                    }
                                    break;
                                case 9:
                                    if (showContainer)
                                    {
                                        g.drawImage(containerImage, this.screenX - 11, this.screenY-1, 0);
                                    }
                                    drawClip(g, this.screenX - 14, this.screenY, walkImage, 24, 30, 119, 34);

                                    if (this.game.specialWeaponEquipped && !this.game.specialWeaponUsed) {
                                        drawWeaponClip(this.screenX + 4, this.screenY + 1 + 5, 14, 6, 14, 0, BackgroundObject.images[1], false, g);
                                    }
                                    break;
                                case 10:
                                    if (showContainer)
                                    {
                                        g.drawImage(containerImage, this.screenX - 11, this.screenY-1, 0);
                                    }
                                    drawClip(g, this.screenX - 14, this.screenY, walkImage, 24, 30, 119, 34);

                                    if (this.game.specialWeaponEquipped && !this.game.specialWeaponUsed) {
                                        drawWeaponClip(this.screenX + 7, this.screenY + 1 + 5, 14, 6, 14, 0, BackgroundObject.images[1], false, g);
                                    }
                                    break;
                                case 11:
                                    if (showContainer)
                                    {
                                        g.drawImage(containerImage, this.screenX - 11, this.screenY-1, 0);
                                    }
                                    drawClip(g, this.screenX - 14, this.screenY, walkImage, 24, 30, 119, 34);

                                    if (this.game.specialWeaponEquipped && !this.game.specialWeaponUsed) {
                                        drawWeaponClip(this.screenX + 7, this.screenY + 1 + 5, 14, 6, 14, 0, BackgroundObject.images[1], false, g);
                                    }
                                    break;
                                case 12:
                                    if (showContainer)
                                    {
                                        g.drawImage(containerImage, this.screenX - 11, this.screenY-1, 0);
                                    }
                                    drawClip(g, this.screenX - 14, this.screenY, walkImage, 24, 30, 119, 34);

                                    if (this.game.specialWeaponEquipped && !this.game.specialWeaponUsed) {
                                        drawWeaponClip(this.screenX + 7, this.screenY + 1 + 5, 14, 6, 14, 0, BackgroundObject.images[1], false, g);
                                    }
                                    break;
                                case 13:
                                    if (showContainer)
                                    {
                                        g.drawImage(containerImage, this.screenX - 11, this.screenY-1, 0);
                                    }
                                    drawClip(g, this.screenX - 14, this.screenY, walkImage, 24, 30, 119, 34);

                                    if (this.game.specialWeaponEquipped && !this.game.specialWeaponUsed) {
                                        drawWeaponClip(this.screenX + 3, this.screenY + 1 + 5, 14, 6, 14, 0, BackgroundObject.images[1], false, g);
                                    }
                                    break;
                                case 14:
                                    if (showContainer)
                                    {
                                        g.drawImage(containerImage, this.screenX - 11, this.screenY-1, 0);
                                    }
                                    drawClip(g, this.screenX - 14, this.screenY, walkImage, 24, 30, 119, 34);

                                    if (this.game.specialWeaponEquipped && !this.game.specialWeaponUsed) {
                                        drawWeaponClip(this.screenX + 3, this.screenY + 1 + 5, 14, 6, 14, 0, BackgroundObject.images[1], false, g);
                                    }
                                    // Step 14 ends the arc. The action returns to standing and
                                    // jumpStep is reset to 1 so the next arc starts from the
                                    // zero-lift step.
                                    this.action = 0;
                                    jumpStep = 1;
                                    break;
                                default:
                                    if (showContainer)
                                    {
                                        g.drawImage(containerImage, this.screenX - 11, this.screenY-1, 0);
                                    }
                                    drawClip(g, this.screenX - 14, this.screenY, walkImage, 24, 30, 119, 34);

                                    if (this.game.specialWeaponEquipped && !this.game.specialWeaponUsed) {
                                        drawWeaponClip(this.screenX + 3, this.screenY + 1 + 5, 14, 6, 14, 0, BackgroundObject.images[1], false, g);
                                    }
                                    // A jumpStep outside 1..14 only resets to 1. The action stays
                                    // 22, so the arc starts over.
                                    jumpStep = 1;
                            }

                        } else {
                            // The other facing uses the first overload and the cell at (29,1),
                            // switching to the 22 by 30 cell at (54,1) for steps 5 to 9; its
                            // container stays at screenX + 2, from -17 + 30 - 11.
                            switch (jumpStep) {
                                case 1:
                                    if (showContainer)
                                    {
                                        g.drawImage(containerImage, this.screenX - 17+30-11, this.screenY-1, 0);
                                    }
                                    drawClip(this.screenX - 17, this.screenY - 1, 24, 30, 29, 1, walkImage, g);
                                    if (this.game.specialWeaponEquipped && !this.game.specialWeaponUsed) {
                                        drawWeaponClip(this.screenX - 17, this.screenY - 1 + 5, 14, 6, 14,13, BackgroundObject.images[1], false, g);
                                    }
                                    break;
                                case 2:
                                    if (showContainer)
                                    {
                                        g.drawImage(containerImage, this.screenX - 17+30-11, this.screenY-1, 0);
                                    }
                                    drawClip(this.screenX - 17, this.screenY - 1, 24, 30, 29, 1, walkImage, g);
                                    if (this.game.specialWeaponEquipped && !this.game.specialWeaponUsed) {
                                        drawWeaponClip(this.screenX - 17, this.screenY - 1 + 5, 14, 6, 14,13, BackgroundObject.images[1], false, g);
                                    }
                                    break;
                                case 3:
                                    if (showContainer)
                                    {
                                        g.drawImage(containerImage, this.screenX - 17+30-11, this.screenY-1, 0);
                                    }
                                    drawClip(this.screenX - 17, this.screenY - 1, 24, 30, 29, 1, walkImage, g);
                                    if (this.game.specialWeaponEquipped && !this.game.specialWeaponUsed) {
                                        drawWeaponClip(this.screenX - 17, this.screenY - 1 + 5, 14, 6, 14,13, BackgroundObject.images[1], false, g);
                                    }
                                    break;
                                case 4:
                                    if (showContainer)
                                    {
                                        g.drawImage(containerImage, this.screenX - 17+30-11, this.screenY-1, 0);
                                    }
                                    drawClip(this.screenX - 17, this.screenY - 1, 24, 30, 29, 1, walkImage, g);
                                    if (this.game.specialWeaponEquipped && !this.game.specialWeaponUsed) {
                                        // From step 4 to step 9 the weapon sits at screenX - 18,
                                        // one pixel left of the other steps.
                                        drawWeaponClip(this.screenX - 18, this.screenY - 1 + 5, 14, 6, 14,13, BackgroundObject.images[1], false, g);
                                    }
                                    break;
                                case 5:
                                    if (showContainer)
                                    {
                                        g.drawImage(containerImage, this.screenX - 17+30-11, this.screenY-1, 0);
                                    }
                                    drawClip(this.screenX - 18, this.screenY, 22, 30, 54, 1,walkImage, g);
                                    if (this.game.specialWeaponEquipped && !this.game.specialWeaponUsed) {
                                        drawWeaponClip(this.screenX - 18, this.screenY - 1 + 5, 14, 6, 14,13, BackgroundObject.images[1], false, g);
                                    }
                                    break;
                                case 6:
                                    if (showContainer)
                                    {
                                        g.drawImage(containerImage, this.screenX - 17+30-11, this.screenY-1, 0);
                                    }
                                    drawClip(this.screenX - 18, this.screenY, 22, 30, 54, 1,walkImage, g);
                                    if (this.game.specialWeaponEquipped && !this.game.specialWeaponUsed) {
                                        drawWeaponClip(this.screenX - 18, this.screenY - 1 + 5, 14, 6, 14, 13,BackgroundObject.images[1], false, g);
                                    }
                                    break;
                                case 7:
                                    if (showContainer)
                                    {
                                        g.drawImage(containerImage, this.screenX - 17+30-11, this.screenY-1, 0);
                                    }
                                    drawClip(this.screenX - 18, this.screenY, 22, 30, 54, 1,walkImage, g);
                                    if (this.game.specialWeaponEquipped && !this.game.specialWeaponUsed) {
                                        drawWeaponClip(this.screenX - 18, this.screenY - 1 + 5, 14, 6, 14,13, BackgroundObject.images[1], false, g);
                                    }
                                    break;
                                case 8:
                                    if (showContainer)
                                    {
                                        g.drawImage(containerImage, this.screenX - 17+30-11, this.screenY-1, 0);
                                    }
                                    drawClip(this.screenX - 18, this.screenY, 22, 30, 54, 1,walkImage, g);
                                    if (this.game.specialWeaponEquipped && !this.game.specialWeaponUsed) {
                                        drawWeaponClip(this.screenX - 18, this.screenY - 1 + 5, 14, 6, 14,13, BackgroundObject.images[1], false, g);
                                    }
                                    break;
                                case 9:
                                    if (showContainer)
                                    {
                                        g.drawImage(containerImage, this.screenX - 17+30-11, this.screenY-1, 0);
                                    }
                                    drawClip(this.screenX - 18, this.screenY, 22, 30, 54, 1,walkImage, g);
                                    if (this.game.specialWeaponEquipped && !this.game.specialWeaponUsed) {
                                        drawWeaponClip(this.screenX - 18, this.screenY - 1 + 5, 14, 6, 14,13, BackgroundObject.images[1], false, g);
                                    }
                                    break;
                                case 10:
                                    if (showContainer)
                                    {
                                        g.drawImage(containerImage, this.screenX - 17+30-11, this.screenY-1, 0);
                                    }
                                    drawClip(this.screenX - 17, this.screenY - 1, 24, 30, 29, 1, walkImage, g);
                                    if (this.game.specialWeaponEquipped && !this.game.specialWeaponUsed) {
                                        drawWeaponClip(this.screenX - 17, this.screenY - 1 + 5, 14, 6, 14,13, BackgroundObject.images[1], false, g);
                                    }
                                    break;
                                case 11:
                                    if (showContainer)
                                    {
                                        g.drawImage(containerImage, this.screenX - 17+30-11, this.screenY-1, 0);
                                    }
                                    drawClip(this.screenX - 17, this.screenY - 1, 24, 30, 29, 1, walkImage, g);
                                    if (this.game.specialWeaponEquipped && !this.game.specialWeaponUsed) {
                                        drawWeaponClip(this.screenX - 17, this.screenY - 1 + 5, 14, 6, 14,13, BackgroundObject.images[1], false, g);
                                    }
                                    break;
                                case 12:
                                    if (showContainer)
                                    {
                                        g.drawImage(containerImage, this.screenX - 17+30-11, this.screenY-1, 0);
                                    }
                                    // From step 12 on, the weapon is drawn before the body, so the
                                    // body covers it where they overlap.
                                    if (this.game.specialWeaponEquipped && !this.game.specialWeaponUsed) {
                                        drawWeaponClip(this.screenX - 17, this.screenY - 1 + 5, 14, 6, 14,13, BackgroundObject.images[1], false, g);
                                    }
                                    drawClip(this.screenX - 17, this.screenY - 1, 24, 30, 29, 1, walkImage, g);
                                    break;
                                case 13:
                                    if (showContainer)
                                    {
                                        g.drawImage(containerImage, this.screenX - 17+30-11, this.screenY-1, 0);
                                    }
                                    if (this.game.specialWeaponEquipped && !this.game.specialWeaponUsed) {
                                        drawWeaponClip(this.screenX - 17, this.screenY - 1 + 5, 14, 6, 14,13, BackgroundObject.images[1], false, g);
                                    }
                                    drawClip(this.screenX - 17, this.screenY - 1, 24, 30, 29, 1, walkImage, g);

                                    break;
                                case 14:
                                    if (showContainer)
                                    {
                                        g.drawImage(containerImage, this.screenX - 17+30-11, this.screenY-1, 0);
                                    }
                                    if (this.game.specialWeaponEquipped && !this.game.specialWeaponUsed) {
                                        drawWeaponClip(this.screenX - 17, this.screenY - 1 + 5, 14, 6, 14,13, BackgroundObject.images[1], false, g);
                                    }
                                    drawClip(this.screenX - 17, this.screenY - 1, 24, 30, 29, 1, walkImage, g);
                                    this.action = 0;
                                    jumpStep = 1;
                                    break;
                                default:
                                    if (showContainer)
                                    {
                                        g.drawImage(containerImage, this.screenX - 17+30-11, this.screenY-1, 0);
                                    }
                                    if (this.game.specialWeaponEquipped && !this.game.specialWeaponUsed) {
                                        drawWeaponClip(this.screenX - 17, this.screenY - 1 + 5, 14, 6, 14,13, BackgroundObject.images[1], false, g);
                                    }
                                    drawClip(this.screenX - 17, this.screenY - 1, 24, 30, 29, 1, walkImage, g);
                                    jumpStep = 1;
                            }
                        }

                        // Firing during the arc plays four flash frames on animFrame, separate
                        // from jumpStep, using the height already set for this call. The frames
                        // run only from animFrame 1 to 4; starting higher, no case matches and the
                        // counter simply keeps rising.
                        if (this.game.firing) {

                            if (this.game.direction == 1) {
                                switch (animFrame) {
                                    case 1:
                                        // -14 + 29 places the flash at screenX + 15, screenY + 5,
                                        // and the rounds start ten pixels lower at screenY + 15.
                                        drawClip(this.screenX - 14 + 29, this.screenY + 1 + 4, 16, 12, 0, 0, fireImage, g);
                                        // The normal weapon fires at frames 1 and 3; the special
                                        // weapon only at frame 3, where it spends one and marks
                                        // itself used.
                                        if (!this.game.specialWeaponEquipped) {
                                            this.game.bullets.addElement(new BackgroundObject(this.screenX - 14 + 29, this.screenY + 1 + 14, 3, 3, 0, false, this.game.screenWidth, this.game.screenHeight, 20, 0, (byte) 0,this.game));
                                        }
                                        break;
                                    case 2:
                                        // Frame 2 uses the smaller 10 by 7 flash cell at (17,2).
                                        drawClip(this.screenX - 14 + 29, this.screenY + 1 + 4, 10, 7, 17, 2, fireImage, g);
                                        break;
                                    case 3:
                                        drawClip(this.screenX - 14 + 29, this.screenY + 1 + 4, 12, 15, 0, 0, fireImage, g);

                                        if (this.game.specialWeaponEquipped) {
                                            this.game.bullets.addElement(new BackgroundObject(this.screenX - 14 + 29, this.screenY + 1 + 14, 3, 3, 0, false, this.game.screenWidth, this.game.screenHeight, 0, 0, (byte) 5,this.game));
                                            Game.specialWeaponCount--;
                                            Game.specialWeaponUsed = true;
                                        } else {
                                            this.game.bullets.addElement(new BackgroundObject(this.screenX - 14 + 29, this.screenY + 1 + 14, 3, 3, 0, false, this.game.screenWidth, this.game.screenHeight, 20, 0, (byte) 0,this.game));
                                        }
                                        break;
                                    case 4:
                                        drawClip(this.screenX - 14 + 29, this.screenY + 1 + 4, 16, 12, 0, 0, fireImage, g);
                                        // animFrame is set to 0 and then incremented to 1 right
                                        // after, so a later shot in the same arc starts at frame 1.
                                        animFrame = 0;
                                        Game.firing = false;
                                        break;
                                }
                                animFrame++;
                            } else {
                                switch (animFrame) {
                                    case 1:
                                        // The other facing flashes at screenX - 28 and adds rounds
                                        // with -20 at frames 1 and 3, starting at screenY + 19.
                                        drawClip(this.screenX - 5 - 23, this.screenY + 1 + 4, 12, 15, 0, 0, fireImage, g);
                                        this.game.bullets.addElement(new BackgroundObject(this.screenX - 5 - 23, this.screenY + 1 + 4 + 14, 3, 3, 0, false, this.game.screenWidth, this.game.screenHeight, -20, 0, (byte) 0,this.game));
                                        break;
                                    case 2:
                                       drawClip(this.screenX - 5 - 23, this.screenY + 1 + 4, 12, 15, 0, 0, fireImage, g);
                                        break;
                                    case 3:
                                        drawClip(this.screenX - 5 - 23, this.screenY + 1 + 4, 12, 15, 0, 0, fireImage, g);
                                        this.game.bullets.addElement(new BackgroundObject(this.screenX - 5 - 23, this.screenY + 1 + 4 + 14, 3, 3, 0, false, this.game.screenWidth, this.game.screenHeight, -20, 0, (byte) 0,this.game));
                                        break;
                                    case 4:
                                        drawClip(this.screenX - 5 - 23, this.screenY + 1 + 4, 12, 15, 0, 0, fireImage, g);
                                        // As in facing 1, animFrame becomes 0 here and 1 after the
                                        // increment below, ready for a later shot in the same arc.
                                        animFrame = 0;
                                        Game.firing = false;
                                        break;
                                }
                               animFrame++;
                            }
                        }
                        break;
                    // Slide: four cells from climbShootImage that share one bottom edge.
                    // updateHero moves scrollX by 6 on each call unless scrolling is locked.
                    case 25:
                        standing = false;
                        if (this.game.direction == 1) {
                            // slideStep rises every fourth call (slideTick 0..3). Steps 0..3
                            // play, and step 3 hands over to action 8.
                            switch (slideStep) {
                                case 0:
                                    // screenY + 29 - 20 and screenY + 29 - 16 put the bottom of
                                    // both the 20-tall and the 16-tall cells at screenY + 29,
                                    // since 9 + 20 = 13 + 16 = 29.
                                    drawClip(this.screenX - 13, this.screenY + 29 - 20, 16, 20, 0, 63, climbShootImage, g);
                                    break;
                                case 1:
                                    drawClip(this.screenX - 13, this.screenY + 29 - 16, 20, 16, 16, 65, climbShootImage, g);
                                    break;
                                case 2:
                                    drawClip(this.screenX - 13, this.screenY + 29 - 20, 17, 20, 37, 63, climbShootImage, g);
                                    break;
                                case 3:
                                    drawClip(this.screenX - 13, this.screenY + 29 - 16, 20, 16, 55, 65, climbShootImage, g);
                                    // The tick below still runs after the reset, so slideStep
                                    // can already be 1 the next time action 25 starts.
                                    this.action = 8;
                                    slideStep = 0;
                                    break;
                                default:
                                    // A slideStep above 3 draws the last cell and hands over to
                                    // action 8 in the same way as step 3.
                                    drawClip(this.screenX - 13, this.screenY + 29 - 16, 20, 16, 55, 65, climbShootImage, g);
                                    this.action = 8;
                                    slideStep = 0;
                            }

                            // Four calls per cell: slideTick runs 0 to 3, and on the fourth call
                            // it reaches 4, moves slideStep on and wraps. Starting from 0 and 0,
                            // action 8 begins after thirteen calls.
                            slideTick++;
                            if (slideTick > 3) {
                                slideStep++;
                                slideTick = 0;
                            }
                        } else {
                            // Both facings draw the same four cells at the same places; only
                            // updateHero's scroll direction differs.
                            switch (slideStep) {
                                case 0:
                                    drawClip(this.screenX - 13, this.screenY + 29 - 20, 16, 20, 0, 63, climbShootImage, g);
                                    break;
                                case 1:
                                    drawClip(this.screenX - 13, this.screenY + 29 - 16, 20, 16, 16, 65, climbShootImage, g);
                                    break;
                                case 2:
                                    drawClip(this.screenX - 13, this.screenY + 29 - 20, 17, 20, 37, 63, climbShootImage, g);
                                    break;
                                case 3:
                                    drawClip(this.screenX - 13, this.screenY + 29 - 16, 20, 16, 55, 65, climbShootImage, g);
                                    this.action = 8;
                                    slideStep = 0;
                                    break;
                                default:
                                    drawClip(this.screenX - 13, this.screenY + 29 - 16, 20, 16, 55, 65, climbShootImage, g);
                                    this.action = 8;
                                    slideStep = 0;
                            }
                            slideTick++;
                            if (slideTick > 3) {
                                slideStep++;
                                slideTick = 0;
                            }
                        }
                        break;

                    // Draws nothing and leaves every counter unchanged; the overlay below still
                    // runs if it is active.
                    case 100:
                        break;
                    // Any other action code draws the idle pose with the same bounds and counter
                    // resets as case 0. Only the other facing differs slightly, with the container
                    // at screenX + 5 and the body at screenY rather than screenY + 1.
                    default:
                        standing = true;
                        this.boundWidth = 24;
                        this.boundHeight = 29;
                        stepIndex = 0;
                        this.animFrame = 9;
                        if (this.game.direction == 1) {
                            if (showContainer)
                            {
                                g.drawImage(containerImage, this.screenX - 14, this.screenY + 1, 0);
                            }
                            drawClip(this.screenX - 14, this.screenY + 1, 24, 29, 0, 36, walkImage, g);
                            if (this.game.specialWeaponEquipped && !this.game.specialWeaponUsed) {
                                drawWeaponClip(this.screenX + 5, this.screenY + 1 + 5, 14, 6, 14, 0, BackgroundObject.images[1], false, g);
                            }
                        } else {
                            if (showContainer)
                            {
                               g.drawImage(containerImage, this.screenX - 17+22, this.screenY -1, 0);
                            }
                            drawClip(this.screenX - 17, this.screenY, 24, 29, 148, 3, walkImage, g);

                            if (this.game.specialWeaponEquipped && !this.game.specialWeaponUsed) {
                                drawWeaponClip(this.screenX - 17 + 2, this.screenY + 1 + 4, 14, 6, 14,13, BackgroundObject.images[1], false, g);
                            }
                        }
                        // Same 0, 1, 2 cycle of frameTick as in case 0.
                        frameTick++;
                        if (frameTick > frameLimit) {
                            frameTick = 0;
                        }
                        break;
                }

                // The overlay is drawn after the pose, on top of it. Values 1 to 6 draw a cell
                // from dieEffectImage, two calls per cell, and case 6 clears the flag; starting
                // from 0 the overlay lasts seven calls, the first drawing nothing.
                if (effectActive) {
                    switch (effectIndex) {
                        case 1:
                            // Both facings draw the same cell at the same place; a direction that
                            // is neither 1 nor -1 draws nothing.
                            if (this.game.direction == 1) {
                                drawClip(this.screenX - 3, this.screenY + 1, 16, 21, 0, 0, dieEffectImage, g);
                            }
                            if (this.game.direction == -1) {
                               drawClip(this.screenX - 3, this.screenY + 1, 16, 21, 0, 0, dieEffectImage, g);
                            }
                            break;
                        case 2:
                            if (this.game.direction == 1) {
                                drawClip(this.screenX - 3, this.screenY + 1, 16, 21, 0, 0, dieEffectImage, g);
                            }
                            if (this.game.direction == -1) {
                                drawClip(this.screenX - 3, this.screenY + 1, 16, 21, 0, 0, dieEffectImage, g);
                            }
                            break;
                        case 3:
                            if (this.game.direction == 1) {
                                // The middle cell is 20 wide and starts two pixels further left,
                                // at screenX - 5; the last cell is 21 wide at screenX - 7.
                                drawClip(this.screenX - 5, this.screenY + 1, 20, 21, 17, 0, dieEffectImage, g);
                            }
                            if (this.game.direction == -1) {
                                 drawClip(this.screenX - 5, this.screenY + 1, 20, 21, 17, 0, dieEffectImage, g);
                            }
                            break;
                        case 4:
                            if (this.game.direction == 1) {
                                drawClip(this.screenX - 5, this.screenY + 1, 20, 21, 17, 0, dieEffectImage, g);
                            }
                            if (this.game.direction == -1) {
                                drawClip(this.screenX - 5, this.screenY + 1, 20, 21, 17, 0,dieEffectImage, g);
                            }
                            break;
                        case 5:
                            if (this.game.direction == 1) {
                                drawClip(this.screenX - 7, this.screenY + 1, 21, 21, 38, 0, dieEffectImage, g);
                            }
                            if (this.game.direction == -1) {
                                 drawClip(this.screenX - 7, this.screenY + 1, 21, 21, 38, 0, dieEffectImage, g);
                            }
                            break;
                        case 6:
                            if (this.game.direction == 1) {
                                drawClip(this.screenX - 7, this.screenY + 1, 21, 21, 38, 0, dieEffectImage, g);
                            }
                            if (this.game.direction == -1) {
                                drawClip(this.screenX - 7, this.screenY + 1, 21, 21, 38, 0,dieEffectImage, g);
                            }
                            effectActive = false;
                            break;
                    }
                    // effectIndex ends at 7 after case 6. If effectActive is set again while
                    // effectIndex is above 6, no case matches, so nothing is drawn and the flag is
                    // never cleared here.
                    effectIndex++;
                }
            } else if (hitActive) {
                // hitFrame chooses the cells. Frames 1 to 19 draw the same cells for both facings,
                // at up to 44 pixels above screenY; hitFrame 0 and 20 to 51 fall to the default,
                // the only place in this sequence where facing changes the cell and position.
                switch (hitFrame) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        if (this.game.direction == 1) {
                            drawClip(this.screenX - 10, this.screenY - 20, 21, 23, 0, 83, climbShootImage, g);
                        } else {
                            drawClip(this.screenX - 10, this.screenY - 20, 21, 23, 0, 83, climbShootImage, g);
                        }
                        break;
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                        if (this.game.direction == 1) {
                            drawClip(this.screenX - 10, this.screenY - 20, 21, 23, 0, 83, climbShootImage, g);
                        } else {
                            drawClip(this.screenX - 10, this.screenY - 20, 21, 23, 0, 83, climbShootImage, g);
                        }
                        if (this.game.direction == 1) {
                            // Frames 5 to 11 add a second cell at screenX - 30, screenY - 44, up
                            // and to the left of the first.
                            drawClip(this.screenX - 30, this.screenY - 44, 22, 20, 22, 86, climbShootImage, g);
                        } else {
                            drawClip(this.screenX - 30, this.screenY - 44, 22, 20, 22, 86, climbShootImage, g);
                        }
                        break;
                    case 9:
                    case 10:
                    case 11:
                        if (this.game.direction == 1) {
                            drawClip(this.screenX - 30, this.screenY - 44, 22, 20, 22, 86, climbShootImage, g);
                        } else {
                            drawClip(this.screenX - 30, this.screenY - 44, 22, 20, 22, 86, climbShootImage, g);
                        }
                        break;
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                        if (this.game.direction == 1) {
                            // Frames 12 to 19 show one 27 by 22 cell at screenX - 40, screenY -
                            // 34.
                            drawClip(this.screenX - 40, this.screenY - 34, 27, 22, 44, 84, climbShootImage, g);
                        } else {
                             drawClip(this.screenX - 40, this.screenY - 34, 27, 22, 44, 84, climbShootImage, g);
                        }
                        break;
                    case 16:
                    case 17:
                    case 18:
                    case 19:
                        if (this.game.direction == 1) {
                              drawClip(this.screenX - 40, this.screenY - 34, 27, 22, 44, 84, climbShootImage, g);
                        } else {
                             drawClip(this.screenX - 40, this.screenY - 34, 27, 22, 44, 84, climbShootImage, g);
                        }
                        break;
                    default:
                        if (this.game.direction == 1) {
                            // Facing 1 draws the 26 by 11 cell at (71,95) sixty pixels left of
                            // screenX; the other facing draws the 35 by 15 cell at (98,16) sixty
                            // pixels right of it.
                            drawClip(this.screenX - 60, this.screenY + 30, 26, 11, 71, 95, climbShootImage, g);
                        } else {
                            drawClip(this.screenX + 60, this.screenY + 30, 35, 15, 98, 16, climbShootImage, g);
                        }
                }

                // hitFrame counts 0 to 51; the call that finds 51 wraps it to 0 and sets finished.
                // Because it wraps rather than holding, the sequence replays unless hitActive is
                // cleared once finished is seen.
                if (hitFrame > 50) {
                    hitFrame = 0;
                    finished = true;
                } else {
                    hitFrame++;
                }
            } else if (dyingActive) {

                // frame 0 to 10 draws the cell at (98,13) at screenY + 6, and from 11 on the lower
                // 20 by 12 cell at (119,24) at screenY + 29.
                switch (frame) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                        if (this.game.direction == 1) {
                            drawClip(this.screenX - 16, this.screenY + 6, 19, 23, 98, 13, climbShootImage, g);
                        } else {
                            drawClip(this.screenX - 16, this.screenY + 6, 19, 23, 98, 13, climbShootImage, g);
                        }
                        break;
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                        if (this.game.direction == 1) {
                            drawClip(this.screenX - 16, this.screenY + 29, 20, 12, 119, 24, climbShootImage, g);
                        } else {
                            drawClip(this.screenX - 16, this.screenY + 29, 20, 12, 119, 24, climbShootImage, g);
                        }
                        break;
                    default:
                        if (this.game.direction == 1) {

                            drawClip(this.screenX - 16, this.screenY + 29, 20, 12, 119, 24, climbShootImage, g);

                        } else {
                            drawClip(this.screenX - 16, this.screenY + 29, 20, 12, 119, 24, climbShootImage, g);
                        }
                }
                // When frame is 42 this sets finished and unlocks scrolling, and frame stays at
                // 42, so both are set again on every later call; from frame 0 the sequence takes
                // 43 calls.
                if (frame > 41) {
                    finished = true;
                    Game.scrollLocked = false;
                } else {
                    frame++;
                }
            } else if (deathActive) {
                // Lowers the figure: frames 0 to 10 place the cell at screenY + 7 to screenY + 17,
                // one pixel per frame, and frames 11 to 15 place the lower cell at screenY + 22 to
                // screenY + 34, three per frame, after which it holds at screenY + 34. For
                // example, frame 4 draws at screenY + 11.
                switch (frame) {
                    case 0:
                        if (this.game.direction == 1) {
                            drawClip(this.screenX - 16, this.screenY + 6 + 1, 19, 23, 98, 13, climbShootImage, g);
                        } else {
                            drawClip(this.screenX - 16, this.screenY + 6 + 1, 19, 23, 98, 13, climbShootImage, g);
                        }
                        break;
                    case 1:
                        if (this.game.direction == 1) {
                            drawClip(this.screenX - 16, this.screenY + 6 + 2, 19, 23, 98, 13, climbShootImage, g);
                        } else {
                            drawClip(this.screenX - 16, this.screenY + 6 + 2, 19, 23, 98, 13, climbShootImage, g);
                        }
                        break;
                    case 2:
                        if (this.game.direction == 1) {
                            drawClip(this.screenX - 16, this.screenY + 6 + 3, 19, 23, 98, 13, climbShootImage, g);
                        } else {
                            drawClip(this.screenX - 16, this.screenY + 6 + 3, 19, 23, 98, 13, climbShootImage, g);
                        }
                        break;
                    case 3:
                        if (this.game.direction == 1) {
                            drawClip(this.screenX - 16, this.screenY + 6 + 4, 19, 23, 98, 13, climbShootImage, g);
                        } else {
                            drawClip(this.screenX - 16, this.screenY + 6 + 4, 19, 23, 98, 13, climbShootImage, g);
                        }
                        break;
                    case 4:
                        if (this.game.direction == 1) {
                            drawClip(this.screenX - 16, this.screenY + 6 + 5, 19, 23, 98, 13, climbShootImage, g);
                        } else {
                            drawClip(this.screenX - 16, this.screenY + 6 + 5, 19, 23, 98, 13, climbShootImage, g);
                        }
                        break;
                    case 5:
                        if (this.game.direction == 1) {
                            drawClip(this.screenX - 16, this.screenY + 6 + 6, 19, 23, 98, 13, climbShootImage, g);
                        } else {
                            drawClip(this.screenX - 16, this.screenY + 6 + 6, 19, 23, 98, 13, climbShootImage, g);
                        }
                        break;
                    case 6:
                        if (this.game.direction == 1) {
                            drawClip(this.screenX - 16, this.screenY + 6 + 7, 19, 23, 98, 13, climbShootImage, g);
                        } else {
                            drawClip(this.screenX - 16, this.screenY + 6 + 7, 19, 23, 98, 13, climbShootImage, g);
                        }
                        break;
                    case 7:
                        if (this.game.direction == 1) {
                            drawClip(this.screenX - 16, this.screenY + 6 + 8, 19, 23, 98, 13, climbShootImage, g);
                        } else {
                            drawClip(this.screenX - 16, this.screenY + 6 + 8, 19, 23, 98, 13, climbShootImage, g);
                        }
                        break;
                    case 8:
                        if (this.game.direction == 1) {
                            drawClip(this.screenX - 16, this.screenY + 6 + 9, 19, 23, 98, 13, climbShootImage, g);
                        } else {
                            drawClip(this.screenX - 16, this.screenY + 6 + 9, 19, 23, 98, 13, climbShootImage, g);
                        }
                        break;
                    case 9:
                        if (this.game.direction == 1) {
                            drawClip(this.screenX - 16, this.screenY + 6 + 10, 19, 23, 98, 13, climbShootImage, g);
                        } else {
                            drawClip(this.screenX - 16, this.screenY + 6 + 10, 19, 23, 98, 13, climbShootImage, g);
                        }
                        break;
                    case 10:
                        if (this.game.direction == 1) {
                            drawClip(this.screenX - 16, this.screenY + 6 + 11, 19, 23, 98, 13, climbShootImage, g);
                        } else {
                            drawClip(this.screenX - 16, this.screenY + 6 + 11, 19, 23, 98, 13, climbShootImage, g);
                        }
                        break;
                    case 11:
                        if (this.game.direction == 1) {
                            // 19 + 3 is screenY + 22 for frame 11; each later frame adds 3, so
                            // frame 15 reaches screenY + 34.
                            drawClip(this.screenX - 16, this.screenY + 19 + 3, 20, 12, 119, 24, climbShootImage, g);
                        } else {
                            drawClip(this.screenX - 16, this.screenY + 19 + 3, 20, 12, 119, 24, climbShootImage, g);
                        }
                        break;
                    case 12:
                        if (this.game.direction == 1) {
                            drawClip(this.screenX - 16, this.screenY + 19 + 6, 20, 12, 119, 24, climbShootImage, g);
                        } else {
                            drawClip(this.screenX - 16, this.screenY + 19 + 6, 20, 12, 119, 24, climbShootImage, g);
                        }
                        break;
                    case 13:
                        if (this.game.direction == 1) {
                            drawClip(this.screenX - 16, this.screenY + 19 + 9, 20, 12, 119, 24, climbShootImage, g);
                        } else {
                            drawClip(this.screenX - 16, this.screenY + 19 + 9, 20, 12, 119, 24, climbShootImage, g);
                        }
                        break;
                    case 14:
                        if (this.game.direction == 1) {
                            drawClip(this.screenX - 16, this.screenY + 19 + 12, 20, 12, 119, 24, climbShootImage, g);
                        } else {
                           drawClip(this.screenX - 16, this.screenY + 19 + 12, 20, 12, 119, 24, climbShootImage, g);
                        }
                        break;
                    case 15:
                        if (this.game.direction == 1) {
                            drawClip(this.screenX - 16, this.screenY + 19 + 15, 20, 12, 119, 24, climbShootImage, g);
                        } else {
                             drawClip(this.screenX - 16, this.screenY + 19 + 15, 20, 12, 119, 24, climbShootImage, g);
                        }
                        break;
                    default:
                        if (this.game.direction == 1) {
                            drawClip(this.screenX - 16, this.screenY + 19 + 15, 20, 12, 119, 24, climbShootImage, g);
                        } else {
                             drawClip(this.screenX - 16, this.screenY + 19 + 15, 20, 12, 119, 24, climbShootImage, g);
                        }
                }
                // Same end as the dyingActive sequence: 43 calls from frame 0, then finished and
                // unlocked scrolling on every later call.
                if (frame > 41) {
                    finished = true;
                    Game.scrollLocked = false;
                } else {
                    frame++;
                }
            } else {
                // Default dead sequence, used when none of the three flags is set: frames 0 to 6
                // show the idle cell with the effect cells over it, 7 to 14 the cell at (98,13),
                // then the lower cell at screenY + 17.
                switch (frame) {
                    case 0:
                    case 1:
                        if (this.game.direction == 1) {
                            drawClip(this.screenX - 14, this.screenY + 1, 24, 29, 0, 36, walkImage, g);
                            // The effect cells go on after the body, so they cover it, and their
                            // left edge steps from screenX - 3 to - 5 to - 7 as the cells widen.
                            drawClip(this.screenX - 3, this.screenY + 1, 16, 21, 0, 0, dieEffectImage, g);
                        } else {
                            drawClip(this.screenX - 14, this.screenY + 1, 24, 29, 0, 36, walkImage, g);
                            drawClip(this.screenX - 3, this.screenY + 1, 16, 21, 0, 0, dieEffectImage, g);
                        }
                        break;
                    case 2:
                        if (this.game.direction == 1) {
                            drawClip(this.screenX - 14, this.screenY + 1, 24, 29, 0, 36, walkImage, g);
                            drawClip(this.screenX - 3, this.screenY + 1, 16, 21, 0, 0, dieEffectImage, g);
                        } else {
                            drawClip(this.screenX - 14, this.screenY + 1, 24, 29, 0, 36, walkImage, g);
                            drawClip(this.screenX - 3, this.screenY + 1, 16, 21, 0, 0, dieEffectImage, g);
                        }
                        break;
                    case 3:
                        if (this.game.direction == 1) {
                            drawClip(this.screenX - 14, this.screenY + 1, 24, 29, 0, 36, walkImage, g);
                            drawClip(this.screenX - 5, this.screenY + 1, 20, 21, 17, 0, dieEffectImage, g);
                        } else {
                            drawClip(this.screenX - 14, this.screenY + 1, 24, 29, 0, 36, walkImage, g);
                            drawClip(this.screenX - 5, this.screenY + 1, 20, 21, 17, 0, dieEffectImage, g);
                        }
                        break;
                    case 4:
                        if (this.game.direction == 1) {
                            drawClip(this.screenX - 14, this.screenY + 1, 24, 29, 0, 36, walkImage, g);

                            drawClip(this.screenX - 5, this.screenY + 1, 20, 21, 17, 0, dieEffectImage, g);
                        } else {
                            drawClip(this.screenX - 14, this.screenY + 1, 24, 29, 0, 36, walkImage, g);
                            drawClip(this.screenX - 5, this.screenY + 1, 20, 21, 17, 0, dieEffectImage, g);
                        }
                        break;
                    case 5:
                        if (this.game.direction == 1) {
                            drawClip(this.screenX - 14, this.screenY + 1, 24, 29, 0, 36, walkImage, g);
                            drawClip(this.screenX - 7, this.screenY + 1, 21, 21, 38, 0, dieEffectImage, g);
                        } else {
                            drawClip(this.screenX - 14, this.screenY + 1, 24, 29, 0, 36, walkImage, g);
                            drawClip(this.screenX - 7, this.screenY + 1, 21, 21, 38, 0, dieEffectImage, g);
                        }
                        break;
                    case 6:
                        if (this.game.direction == 1) {
                            drawClip(this.screenX - 14, this.screenY + 1, 24, 29, 0, 36, walkImage, g);
                            drawClip(this.screenX - 7, this.screenY + 1, 21, 21, 38, 0, dieEffectImage, g);
                        } else {
                            drawClip(this.screenX - 14, this.screenY + 1, 24, 29, 0, 36, walkImage, g);
                            drawClip(this.screenX - 7, this.screenY + 1, 21, 21, 38, 0, dieEffectImage, g);
                        }
                        break;
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                        if (this.game.direction == 1) {
                            // Frames 7 to 14 draw the 19 by 23 cell at screenY + 10, four pixels
                            // lower than in the dyingActive sequence.
                            drawClip(this.screenX - 16, this.screenY + 10, 19, 23, 98, 13, climbShootImage, g);
                        } else {
                            drawClip(this.screenX - 16, this.screenY + 10, 19, 23, 98, 13, climbShootImage, g);
                        }
                        break;
                    case 15:
                        if (this.game.direction == 1) {
                            drawClip(this.screenX - 16, this.screenY + 17, 20, 12, 119, 24, climbShootImage, g);
                        } else {
                            drawClip(this.screenX - 16, this.screenY + 17, 20, 12, 119, 24, climbShootImage, g);
                        }
                        break;
                    default:
                        if (this.game.direction == 1) {
                            drawClip(this.screenX - 16, this.screenY + 17, 20, 12, 119, 24, climbShootImage, g);
                        } else {
                            drawClip(this.screenX - 16, this.screenY + 17, 20, 12, 119, 24, climbShootImage, g);
                        }
                }
                // This sequence runs to frame 51, nine calls longer than the other two, before
                // setting finished and unlocking scrolling.
                if (frame > 50) {
                    finished = true;
                    Game.scrollLocked = false;
                } else {
                    frame++;
                }
            }
        } catch (Exception exception) {
            // Any exception stops the rest of this frame's drawing and counter changes, is
            // reported to the game, and makes the method return false; counters already changed
            // before the exception keep their new values.
            this.game.reportError("Error in Hero Draw  : " + exception.toString(), true);
            success = false;
        }
        // Runs even after an exception, so the speed reset in update happens on every call of this
        // method.
        update();
        return success;
    }

    /**
     * Applies the scroll that belongs to the current action, separate from drawing; actions other
     * than 1, 2, 10 and 25 do not scroll. When dead, only the end of the hit sequence moves the
     * view. Returns false if an exception was caught.
     */
    public boolean updateHero() {
        boolean success = true;
        try {
            if (dead == false) {
                switch (this.action) {
                    case 1:
                        if (this.game.direction == 1) {
                            // The upper limit is (levelScreens - 1) times screenWidth, the scrollX
                            // that shows the last screen; for example, 3 screens of width 176 give
                            // 352.
                            if (this.game.scrollX < this.game.levelScreens * this.game.screenWidth - this.game.screenWidth) {
                                if (!Game.scrollLocked) {
                                    // The two adds make 4 per call, and the bound is checked once
                                    // before them, so from 350 scrollX ends at 354, two past the
                                    // limit, while from 352 it does not move.
                                    this.game.scrollX = this.game.scrollX + 2;
                                    this.game.scrollX = this.game.scrollX + 2;
                                }
                            }
                        } else {
                            // Leftward the walk stops once scrollX is 0 or less; from 2 it moves
                            // to -2.
                            if (this.game.scrollX > 0) {
                                if (!Game.scrollLocked) {
                                    this.game.scrollX = this.game.scrollX - 2;
                                    this.game.scrollX = this.game.scrollX - 2;
                                }
                            }
                        }
                        break;
                    case 2:
                        // The climb scrolls within the same bounds as the walk.
                        if (this.game.direction == 1) {
                            if (this.game.scrollX < this.game.levelScreens * this.game.screenWidth - this.game.screenWidth) {
                                // Moves 5 per call while the climb lasts, and does not read
                                // Game.scrollLocked, unlike the walk and the slide.
                                this.game.scrollX = this.game.scrollX + 5;
                            }
                        } else if (this.game.scrollX > 0) {
                            this.game.scrollX = this.game.scrollX - 5;
                        }
                        break;
                    // Moves the view 20 at a time while heroOffsetX is outside a band: facing 1
                    // acts while the offset is above 41, the other facing while it is below 91,
                    // and each step moves the offset 20 toward the band. From 81, two calls give
                    // 61 and then 41, where it stops.
                    case 10:
                        if (this.game.direction == 1) {
                            if (this.game.heroOffsetX > 41) {
                                // scrollX and heroOffsetX change by the same 20 in opposite
                                // directions, so their sum stays the same.
                                this.game.scrollX = this.game.scrollX + 20;
                                this.game.heroOffsetX = this.game.heroOffsetX - 20;
                            }
                        } else {
                            if (this.game.heroOffsetX < 91) {
                                this.game.scrollX = this.game.scrollX - 20;
                                this.game.heroOffsetX = this.game.heroOffsetX + 20;
                            }
                        }
                        break;
                    // The slide moves 6 per call within the same bounds as the walk, and only
                    // while Game.scrollLocked is false.
                    case 25:
                        if (this.game.direction == 1) {
                            if (!Game.scrollLocked && this.game.scrollX < this.game.levelScreens * this.game.screenWidth - this.game.screenWidth) {
                                this.game.scrollX = this.game.scrollX + 6;
                            }
                        } else if (!Game.scrollLocked && this.game.scrollX > 0) {
                            // Prints to standard output on every leftward step of the slide.
                            System.out.println("going back");
                            this.game.scrollX = this.game.scrollX - 6;
                        }
                        break;
                }
            } else if (hitActive && hitFrame > 50) {
                if (this.game.direction == 1) {
                    this.game.scrollX = this.game.scrollX - 20;
                } else {
                    this.game.scrollX = this.game.scrollX - 20;
                }
            }
        } catch (Exception exception) {
            // Same error path and message text as drawHero, so a report does not show which of the
            // two methods failed.
            this.game.reportError("Error in Hero Draw  : " + exception.toString(), true);
            success = false;
        }
        // Runs after every call, like the one at the end of drawHero, so a frame that calls both
        // methods runs update twice.
        update();
        return success;
    }

    /**
     * Draws one cell of a sheet: the clip is set to the destination rectangle and the whole sheet
     * is drawn shifted so its point (clipX, clipY) lands on (destX, destY). For example, destX 100
     * and clipX 36 put the sheet's left edge at 64, and only sheet columns 36 to 59 show for a
     * 24-wide cell.
     */
    public void drawClip(int destX, int destY, int imageWidth, int imageHeight, int clipX, int clipY, Image image, Graphics g) {

        try {

            g.setClip(destX, destY, imageWidth, imageHeight);
            // LEFT | TOP anchors the sheet by its top-left corner, which the offset arithmetic
            // depends on; the constants are read through the instance g but are static fields of
            // Graphics.
            g.drawImage(image, destX - clipX, destY - clipY, g.LEFT | g.TOP);
            // The clip is reset to the whole screen, not to what it was before, so any clip a
            // caller set is gone after each cell.
            g.setClip(0, 0, this.game.screenWidth, this.game.screenHeight);
        } catch (Exception e) {
            // A failed draw, such as one with a sheet still null, is reported and swallowed here,
            // so drawHero carries on and still returns true.
            this.game.reportError("Error in Hero clipImage::" + e.toString(), true);
        }
    }

    /**
     * The same clipped cell draw as the drawClip above, with a different parameter order. Graphics
     * comes first and the size comes after the image.
     */
    public void drawClip(Graphics g, int destX, int destY, Image image, int imageWidth, int imageHeight, int clipX, int clipY) {

        try {

            // Same three steps as the first overload: clip to the cell, draw the shifted sheet,
            // and reset the clip to the full screen.
            g.setClip(destX, destY, imageWidth, imageHeight);
            g.drawImage(image, destX - clipX, destY - clipY, g.LEFT | g.TOP);
            g.setClip(0, 0, this.game.screenWidth, this.game.screenHeight);
        } catch (Exception e) {
            // Reports with a message different from the first overload's, which tells the two
            // apart in the error report.
            this.game.reportError("Err in clipImage BgObject" + e.toString(), true);
        }
    }

    /**
     * Draws a weapon cell from a sheet owned by BackgroundObject, images[1], with the same clip,
     * shift and full-screen reset as drawClip; callers pass (14,0) or (14,13) as the cell corner.
     */
    public void drawWeaponClip(int destX, int destY, int imageWidth, int imageHeight, int clipX, int clipY, Image image, boolean paintFlag, Graphics g) {

        try {

            // The clip limits drawing to the 14 by 6 weapon cell, so the rest of
            // BackgroundObject's sheet does not show.
            g.setClip(destX, destY, imageWidth, imageHeight);

            g.drawImage(image, destX - clipX, destY - clipY, g.LEFT | g.TOP);
            g.setClip(0, 0, this.game.screenWidth, this.game.screenHeight);
        } catch (Exception e) {
            this.game.reportError("Error Weapon Image drawClip::" + e.toString(), true);
        }
    }

    /**
     * Runs the parent's update and then zeroes any speed, so a speed set between calls is cleared
     * once a parent update has run. Returns true when both steps complete and false if an
     * exception was thrown, which is printed rather than reported to the game.
     */
    public boolean update() {
        boolean flag = false;
        try {
            // Called at the end of drawHero and updateHero, so the parent's update runs once per
            // call of either method.
            super.update();
            if (this.speedX != 0 || this.speedY != 0) {
                setSpeed(0, 0);
            }
            flag = true;
        } catch (Exception exception) {
            // Errors here go to standard output only, unlike the drawing errors, which go to the
            // game's reportError.
            System.out.println("Err in Hero Update : " + exception);
        }
        return flag;
    }

    /**
     * Builds a hero at the given map and screen positions, passing the static image as it is at
     * this moment to the parent, so a later loadImages call does not change what the parent
     * received.
     */
    public Hero(int x, int y, int width, int height, int startDelay, boolean loop, int screenX, int screenY, Game game) {

        super(image, x, y, width, height, startDelay, loop, 0, 0, screenX, screenY);
        // Stored before any drawing, since every pose reads facing, firing and screen size through
        // this reference.
        this.game = game;
        // Action 0 makes the first drawHero call draw the idle pose and reset the walk counter.
        this.action = 0;
    }

    /**
     * Loads the five sheets from the application's resources. An exception on one stops the rest,
     * leaves those loaded before it set, prints a message and returns normally, so no IOException
     * escapes despite the declaration.
     */
    public static void loadImages() throws IOException {
        try {
            // The leading slash makes each path resolve from the root of the application's
            // resources rather than relative to this class's package.
            walkImage = Image.createImage("/Hero_walk_run.png");
            climbShootImage = Image.createImage("/Hero_climb_shoot.png");
            fireImage = Image.createImage("/fire.png");
            dieEffectImage = Image.createImage("/dieeffect.png");
            // The container image is loaded last, so a failure on any earlier sheet leaves it
            // unloaded and showContainer then draws nothing useful.
            containerImage = Image.createImage("/isotopcontainer.png");
        } catch (Exception exception) {
            // Nothing here reports the failure to the game; callers only see it through later draw
            // errors.
            System.out.println("Error in Hero Image Creation :" + exception.toString());
        }
    }
}
