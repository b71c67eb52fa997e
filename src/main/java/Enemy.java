/*
 * Drives the game's enemies and pickups: a set of shared sprite sheets loaded per level, plus
 * per-instance state whose meaning depends on kind. Each frame paint() first calls update(), which
 * recomputes the screen x from spawnX minus Game.scrollX, picks a pose from the hero's position in
 * game.actors[0], and fires by adding BackgroundObject instances to game.enemyBullets. paint()
 * then draws the frame for that kind and pose, or steps a death sequence through animStep until
 * removed is set. Shot timing is shared between the two methods through reloadTimer and shotFlag.
 * Two static explosion sequences advance their own step counters once per call, and collides() is
 * the box-overlap test used by the pacing kinds.
 */
import java.io.IOException;
import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Behaviour is selected by kind in both update() and paint(): kind 1 only moves and kind 2 only
 * changes pose here, kinds 100 and 101 are pickups, and kinds 3, 4, 10, 12, 14 to 17, 20 and 40
 * shoot at the hero.
 */
public class Enemy extends Actor {

	/**
	 * Set to 1 by the constructor; nothing in this class reads or clears it.
	 */
	public byte active;
	/**
	 * Chooses the branch in both update() and paint(). The constructor always overwrites this
	 * default with its argument.
	 */
	public byte kind=1;
	/**
	 * Frames since the last shot, kept in a byte. Most shooting kinds stop counting at 25 and fire
	 * once it passes 20; kind 20 fires once it passes 10; kind 40 runs it from 1 to 31 as a firing
	 * cycle. Kinds 3 and 12 advance it only in paint().
	 */
	public byte reloadTimer=20;
	/**
	 * Handed to Actor's constructor for every instance. loadImages never assigns it, and
	 * releaseImages sets it to null.
	 */
	public static Image baseImage=null;
	/**
	 * The sheets are static, so one copy serves every enemy. Which ones are non-null depends on
	 * the level last passed to loadImages.
	 */
	public static Image fireSheetA=null;
	public static Image fireSheetB=null;
	public static Image actionSheet=null;
	public static Image dieSheet=null;
	public static Image footDieSheet=null;
	public static Image explosionSheet=null;
	public static Image gunSheet=null;
	public static Image cannonSheet=null;
	/**
	 * After loadImages, bodySheet, altBodySheet and fireSheetB all refer to the same image as
	 * fireSheetA, so the kind 15 to 17 body frames cut their regions from that one sheet.
	 */
	public static Image bodySheet=null;
	public static Image altBodySheet=null;
	public static Image camSheet=null;
	public static Image laserGunSheet=null;
	public static Image ropeSheet=null;
	public static Image ropeEnemySheet=null;
	public static Image bonusSheet=null;
	public static Image powerupSheet=null;
	
	/**
	 * Set to true on the first step of either explosion sequence; no method here sets it back to
	 * false.
	 */
	public static boolean explosionDone=false;
	/**
	 * Step counters for drawExplosionA and drawExplosionB. Each call advances its counter by one,
	 * so a caller restarts a sequence by setting the counter back to 1.
	 */
	public static  int explosionStepA=0;
	public static  int explosionStepB=0;
	
	public static int frameCount=0;
	
	/**
	 * Written by update() and read by paint() in the same frame. The meaning of each value depends
	 * on kind; for the pacing kinds, 1 means the hero is close on the left, 4 close on the right,
	 * and 2 and 3 are the two walking directions.
	 */
	public int pose=0;
	/**
	 * While set, paint() runs the hit flash. hitFlashTimer clears the flag after six paint calls,
	 * and flashFrame, which is not reset when the flag clears, decides on which of those calls the
	 * flash sprite appears.
	 */
	public boolean hitFlag;
	public int hitFlashTimer=0;
	public int hitCount=0;
	public int swayCounter=0;
	public int cycleCounter=0;
	/**
	 * frameTick counts paint calls between animation steps. With frameDelay 4, the walk cycles
	 * advance on every fifth call because the test is frameTick>frameDelay.
	 */
	public int frameTick=0; 
	public int frameDelay=4;
	public int attackTimer=0;
	/**
	 * Vertical and horizontal offsets of the kind 40 laser gun from the camera at (x,y). Both
	 * change in steps of 5 per frame.
	 */
	public int dropOffset=0;
	public int gunOffset=0;
	/**
	 * Current y of the figure sliding down the rope for kind 16. It grows by 6 per frame up to 54.
	 */
	public int ropeLength=0;
	public int animFrame=0;
	public int camFrame=0;
	/**
	 * Read here but never set in this class. Once true, the enemy stops firing and paint() plays
	 * its death frames, which for most kinds end by setting removed.
	 */
	public boolean dying;
	public boolean flagU;
	public boolean swayDirection;
	public boolean shotFlag;
	public boolean camActive;
	public boolean beamActive;
	public boolean beamRetract;
    protected int baseX=0;
    protected int spawnX=0;
    protected int startY=0;
    /**
     * An offset, not a speed. update() rebuilds x from spawnX each frame and then adds moveSpeed
     * once, so moveSpeed holds the enemy's accumulated pacing displacement from its spawn point.
     */
    protected int moveSpeed=0;
    protected int flashFrame;
    /**
     * Counts frames between pacing steps. The offset changes by 4 once moveTimer passes
     * frameDelay, which is every fifth frame when frameDelay is 4.
     */
    protected int moveTimer;
    /**
     * Raised by 2 per paint call once a kind 16 enemy is engaged. Each rope frame spans three
     * units, so each frame shows for about two calls.
     */
    protected int ropeTimer;
    protected byte hitLimit=3;
    protected byte fireRange=10;
    protected byte patrolRange=5;
    protected byte fireCooldown=5;
    protected byte maxFrame=4;
    /**
     * While true the pacing offset shrinks, and while false it grows. The turning thresholds
     * differ by kind.
     */
    public boolean movingRight;
    public boolean lowHealth;
    /**
     * True while the hero is within charge range. Pacing and its offset changes are skipped for as
     * long as it stays true.
     */
    public boolean tracking;
    /**
     * The kind 16 stages in order. engaged is set when the hero comes within 100 px. ropeDown is
     * set when the thrown rope is fully out. ropeReady is set once the sliding figure reaches the
     * ground, and only then does the enemy walk, shoot and draw its body.
     */
    public boolean ropeDown;
    public boolean ropeReady;
    public boolean engaged;
    private Game game;
    /**
     * A copy of the hero's collision box, refreshed at the start of every update() and passed to
     * collides(). The left edge is shifted 14 px left of the hero's screenX.
     */
    private int playerLeftLimit=0;
    private int playerTop=0;
    private int playerWidth=0;
    private int playerHeight=0;
	int mode=0;
    protected Random rng=new Random();
    
    /**
     * Every level loads the same three sheets; the switch then adds the level's own sheets, with
     * level 7 adding none and unlisted levels taking the default set. Any failure, such as a
     * missing png, is caught and printed. The method still returns normally, and every sheet that
     * was not yet assigned stays as it was.
     */
    public static void loadImages(int level) throws IOException{//loads the enemy images

		try{
			fireSheetA=Image.createImage("/enemy-fire1L.png");
			footDieSheet=Image.createImage("/footenemydie.png");
			powerupSheet=Image.createImage("/powerup.png");
			// These are aliases, not copies, so no extra image memory is used.
			bodySheet=fireSheetA;
			altBodySheet=fireSheetA;
			fireSheetB=fireSheetA;
			switch(level){
			case 1:
			case 2:
			case 6:actionSheet=Image.createImage("/enemyaction.png");
				   dieSheet=Image.createImage("/enemydie.png");
				   explosionSheet=Image.createImage("/explosion.png");
				   ropeSheet=Image.createImage("/vrope.png");
				   ropeEnemySheet=Image.createImage("/ropeenemy.png");
				break;
			
			case 3:gunSheet=Image.createImage("/gun.png");
				   ropeSheet=Image.createImage("/vrope.png");
				   ropeEnemySheet=Image.createImage("/ropeenemy.png");
				break;
			
			case 4:camSheet=Image.createImage("/cam.png");
				   laserGunSheet=Image.createImage("/lasergun.png");
				break;
				
			case 5:explosionSheet=Image.createImage("/explosion.png");
				   gunSheet=Image.createImage("/gun.png");
				   ropeSheet=Image.createImage("/vrope.png");
				   ropeEnemySheet=Image.createImage("/ropeenemy.png");
				break;
				
			case 7:
				break;
				
			default:actionSheet=Image.createImage("/enemyaction.png");
					dieSheet=Image.createImage("/enemydie.png");
					explosionSheet=Image.createImage("/explosion.png");
					gunSheet=Image.createImage("/gun.png");
			}
				
		}catch(Exception e){ System.out.println("Error in Enemy initResources : "+e);}
		
	}

    
    /**
     * Only baseImage is cleared. The sheets assigned by loadImages keep their references.
     */
    public static void releaseImages() throws IOException{//releases the enemy images

		try{
			baseImage=null;
		}catch(Exception e){ System.out.println("Error in Enemy initResources : "+e);}
		
	}

    
public Enemy(int x, int y,int imgWidth,int imgHeight,int startDelay,boolean loop, int screenX,int screenY,int w,int h,byte kind,Game g) {
   
	// x and y are world coordinates at this point. x is rewritten below for most kinds, and
	// update() recomputes it from spawnX every frame.
	super(baseImage,x,y,imgWidth,imgHeight,startDelay,loop,0,0,screenX,screenY);
	game=g;
	
	this.kind=kind;
	width=imgWidth;
	height=imgHeight;
	spawnX=x;
	startY=y;
	this.y=y;
	
	mode=game.direction;
	// The hero, game.actors[0], must already exist when any enemy is built, because its box is
	// read here before the first update().
	playerLeftLimit=(game.actors[0].screenX-14);
	playerTop=game.actors[0].screenY;
	playerWidth=game.actors[0].boundWidth;
	playerHeight=game.actors[0].boundHeight;
	
	// Kinds 30 and 31 keep the x they were given. Every other kind turns its world x into screen x
	// by subtracting the scroll; for example, spawnX 400 with Game.scrollX 250 gives x 150.
	switch (kind){
	
	case 30:  this.x=x;
			  break;
	case 31:  this.x=x;
			  break;
	default:this.x=spawnX-Game.scrollX;
	}
	
	active=1;
	
}
    
 //------------------------------------------------------------

public void drawSprite(int x, int y, int w, int h, int xtile,
		int ytile, Image iSheet,Graphics g) {
	//draws a clipped frame of a sprite sheet
	try {
		// The clip limits drawing to the w by h cell at (x,y). The sheet is then drawn shifted by
		// (xtile,ytile), so only the region starting at that offset shows; for example, w 12 with
		// xtile 36 shows sheet columns 36 to 47.
		g.setClip(x,y, w, h);//sets clipping window 
		g.drawImage(iSheet, x - xtile , y - ytile,
				Graphics.TOP | Graphics.LEFT);
		// The clip must be reset, or every later draw call in this frame would be limited to this
		// one cell.
		g.setClip(0, 0, Game.screenWidth,
				Game.screenHeight);//resets clipping to full screen
		
			

	} catch (Exception se) {
		// Failures go through game.reportError. paint() still continues with its remaining draw
		// calls.
		game.reportError("Error Enemy Image drawClip::"
				+ se.toString(), true);
	}
	
}
    	/**
    	 * Its argument order differs from drawSprite: the sheet offset (xtile, ytile) comes before
    	 * the cell size (w, h).
    	 */
    	public static void drawSpriteStatic(int x, int y, int xtile,
    			int ytile, int w, int h, Image iSheet,Graphics g) {//draws static animations
    		try {
    			g.setClip(x,y, w, h);//sets clipping window 
    			g.drawImage(iSheet, x - xtile , y - ytile,
    					Graphics.TOP | Graphics.LEFT);
    			g.setClip(0, 0, Game.screenWidth,
    					Game.screenHeight);//resets clipping to full screen
    			
    				
    		} catch (Exception se) {
    			// A static method has no game reference, so errors are only printed here.
    			System.out.println("Error Enemy Image drawClip::"
    					+ se.toString());
    		}	
    		
    	}
//-------------------------------------------------------------
public boolean paint(Graphics g) {//draws enemy graphics
	
	boolean result;
	
    result=true;
    
		try{
			// Movement and firing run inside paint(). Calling update() separately as well would
			// move and reload the enemy twice per frame.
			update();
			
				
			// Kinds without a case here, such as 1 and 2, draw nothing, but update() still moves
			// them.
			switch(kind){
			
			case 3:
			case 12:if(!removed){
							// Kinds 3 and 12 advance their reload only here, so their firing rate
							// follows the paint rate.
							if(reloadTimer<25)reloadTimer++;
							
							if(!dying){
							// Poses come from update(): 1 when the hero is to the left, 2 when the
							// hero is roughly level with the enemy, and 3 when the hero is to the
							// right.
							switch(pose){
							
							case 1:
								drawSprite(x,y,17	,22	,0,	0,	actionSheet,g);//facing right pose
									break;
							case 2:
								drawSprite(x,y,12	,24	,36	,0	,actionSheet,g);//facing down pose
								break;
							case 3:
									drawSprite(x,y,17	,22	,18	,0	,actionSheet,g);//facing left pose
									break;
							default:
								drawSprite(x,y,17	,22	,0	,0	,actionSheet,g);//turn facing right
										break;
							
							}//switch end
							}else{//if dying
								// Starting from 1, case 1 jumps straight to 2 and the increment
								// below makes it 3. The body then sinks: 5 px for steps 3 to 5,
								// and up to 50 px by steps 21 to 23. Steps 24 to 32 show the lying
								// frame 70 px down, and step 33 removes the enemy, about 31 paint
								// calls in all.
								switch(animStep){
		
								case 1:drawSprite(x,y,21,27,0,0,actionSheet,g);
									   animStep=2;					
									break;
								case 2:drawSprite(x,y,21,27,0,0,actionSheet,g);	
									break;
								
								case 3:
								case 4:
								case 5:drawSprite(x,y+5,21,27,0,0,dieSheet,g);						
									break;
								case 6:
								case 7:
								case 8:drawSprite(x,y+10,21,27,0,0,dieSheet,g);     
									break;
								case 9:
								case 10:
								case 11:drawSprite(x,y+15,21,27,0,0,dieSheet,g);     
									break;
								case 12:
								case 13:
								case 14:drawSprite(x,y+20,21,27,0,0,dieSheet,g);     
									break;
								case 15:
								case 16:
								case 17:drawSprite(x,y+30,21,27,0,0,dieSheet,g);     
								   break;
								case 18:
								case 19:
								case 20:drawSprite(x,y+40,21,27,0,0,dieSheet,g);     
									break;
								case 21:
								case 22:						
								case 23:drawSprite(x,y+50,21,27,0,0,dieSheet,g);     
									break;
								case 24:
								case 25:						
								case 26:					
								case 27:
								case 28:						
								case 29:					
								case 30:
								case 31:
								case 32:drawSprite(x,y+70,24,10,21,0,dieSheet,g);     
									break;
								case 33:	this.removed=true;
									break;
										
								default:
								}
							
							// This advances on every paint call, with no frameDelay, so the death
							// sequence runs at the full frame rate. A value outside 1 to 33 draws
							// nothing and only counts up.
							animStep++;	
							}
						}
						//***Enemy Bullet Flash
						if(hitFlag && !dying){
								flashFrame++;
								if(flashFrame>3){drawSprite(x+width/2,y+9,13,10,22,11,dieSheet,g); flashFrame=0;}
								hitFlashTimer++;
								if(hitFlashTimer>5){ hitFlag=false; hitFlashTimer=0; }
							}
				break;
				
			// width and height are set here, after update() has already run collides() for this
			// frame. The first update therefore uses the size given to the constructor.
			case 4: width=40; height=40;
			
					if(!dying){
						switch(pose){
						
						// shotFlag is set by update() on the frame it fires. That frame draws the
						// body in two slices with a one-pixel shift on the upper slice, and the
						// flag is then cleared so the next frame is normal.
						case 1: if(shotFlag){
								drawSprite(x-18+1,y,29,24,0,7,fireSheetA,g);//facing right pose
								drawSprite(x-18,y+24	,29	,12	 	 ,0	,31	,fireSheetA,g);//facing right pose
								shotFlag=false;
							}else{
								drawSprite(x-18,y,29,24,0,7,fireSheetA,g);//facing right pose
							}
								break;
						case 2: 
							switch(animStep){//facing down movements
							
								case 1:	drawSprite(x,y,23,30,145,1,fireSheetA,g); 								
									break;
								case 2: drawSprite(x-1,y,24,31,120,0,fireSheetA,g);   
									break;
								case 3: drawSprite(x+2,y,24,31,120,0,fireSheetA,g);   
									break;
								case 4: drawSprite(x+2,y,20,31,99,0,fireSheetA,g);   
									break;
								case 5: drawSprite(x+3,y,23,31,75,0,fireSheetA,g);   
									break;
								case 6: drawSprite(x-1,y,20,31,54,0,fireSheetA,g);   
									break;
								default: drawSprite(x-1,y,20,31,54,0,fireSheetA,g);		
							}
							// The walk cycle uses steps 1 to 6. Each step holds for frameDelay+1
							// calls, and step 7 wraps back to 1.
							frameTick++;
							if(frameTick>frameDelay){
								animStep++;
								if(animStep>=7)animStep=1;
								frameTick=0;
							}
								break;
						case 3: switch(animStep){//facing left
											
								case 1:	drawSprite(x+0	,y	,23	,30	,0	,32	,fireSheetB,g);  break;
								case 2:	drawSprite(x+1,y,24,31,24,31,fireSheetB,g); break;
								case 3:	drawSprite(x+3,y,20,31,49,31,fireSheetB,g); break;
								case 4:	drawSprite(x-1,y,23,31,70,31,fireSheetB,g); break;
								case 5:	drawSprite(x+2,y,20,30,94,32,fireSheetB,g); break;
								case 6: drawSprite(x+1,y,23,31,115,31,fireSheetB,g); break;
								default: drawSprite(x+1,y,23,31,115,31,fireSheetB,g); break;
								}
								frameTick++;
								if(frameTick>frameDelay){
									animStep++;
									if(animStep>=7)animStep=1;
									frameTick=0;
								}
								break;
						case 4: 
							if(shotFlag){
								drawSprite(x-2,y,29,24,139,38,fireSheetB,g);//facing left pose
								drawSprite(x,y+24,29	,18	 	 ,139	,24	,fireSheetB,g);//facing left pose
								shotFlag=false;
							}else{
								drawSprite(x,y,29,24,139,38,fireSheetB,g);//facing left with gun pose
							}
							break;
						
						default: switch(animStep){//turn facing right
								
								case 1:	drawSprite(x+0	,y	,32	,40	 	 ,0	,0	,fireSheetB,g);  break;
								case 2:	drawSprite(x+1,y,32,41,33,0,fireSheetB,g); break;
								case 3:	drawSprite(x+3,y,27,41,66,0,fireSheetB,g); break;
								case 4:	drawSprite(x-1,y,31,41,94,0,fireSheetB,g); break;
								case 5:	drawSprite(x+2,y,28,40,126,0,fireSheetB,g); break;
								case 6: drawSprite(x+1,y,32,42,155,0,fireSheetB,g);break;
								}
								frameTick++;
								if(frameTick>frameDelay){
									animStep++;
									if(animStep>=7)animStep=1;
									frameTick=0;
								}
						}//switch end
					}else{//if dying
						// The death frames are mirrored according to game.direction. Here a step
						// advances when frameTick is a multiple of frameDelay, so each step lasts
						// four calls with frameDelay 4. Step 7 removes the enemy and clears
						// game.deathScreen, and any other value, such as a leftover 0, restarts at
						// 1.
						if(game.direction==1){
							switch(animStep){	
							case 1:drawSprite(x-15,y-4,30,46,0,0,footDieSheet,g);	
							   	   animStep=1;
								break;
							case 2:drawSprite(x-4,y-9,29,46,30,0,footDieSheet,g);
								break;
							case 3:	drawSprite(x+4,y,32,37,59,9,footDieSheet,g); 
								break;
							case 4:	drawSprite(x+2,y+28,40,19,97,27,footDieSheet,g); 
								break;
							case 5:	drawSprite(x+2,y+28,40,19,97,27,footDieSheet,g); 
								break;
							case 6:	drawSprite(x+2,y+28,40,19,97,27,footDieSheet,g); 
								break;
							case 7: this.removed=true; game.deathScreen=null;
								break;
								
							default:animStep=1;							
							}
							 frameTick++;
							 if((frameTick%frameDelay)==0){
								animStep++;
								frameTick=0;
							 }
						}else{
							switch(animStep){//dying
					
							case 1:drawSprite(x-19-4,y-4,31,46,105,46,footDieSheet,g);
								   animStep=1;
								break;
							case 2:drawSprite(x-19-15,y-9,28,46,76,46,footDieSheet,g);
								break;
							case 3:	drawSprite(x-19-23,y,32,37,43,55,footDieSheet,g); 
								break;
							case 4: drawSprite(x-19-21,y+28,42,17,0,75,footDieSheet,g);  
								break;
							case 5: drawSprite(x-19-21,y+28,42,17,0,75,footDieSheet,g);  
								break;
							case 6: drawSprite(x-19-21,y+28,42,17,0,75,footDieSheet,g);  
								break;
							case 7: this.removed=true; game.deathScreen=null;
								break;
							
							default: animStep=1; 							
							}
							 frameTick++;
							 if((frameTick%frameDelay)==0){
								animStep++;
								frameTick=0;
							 }
						}
										
					}//if dying end
							
						//***Bullet Flash
						if(hitFlag && !dying){
								flashFrame++;
								if(flashFrame>3){drawSprite(x+width/2,y+9,18,13,30,13,dieSheet,g); flashFrame=0;}
								hitFlashTimer++;
								if(hitFlashTimer>5){ hitFlag=false; hitFlashTimer=0; }
							}
				break;
			
			
			// Poses 1 to 3 draw the same crouched region raised by 30, 20 and 10 px as the sway
			// counter rises. Pose 4, the default case, is the standing aim, and it is the only
			// pose in which update() fires.
			case 10:
				if(!removed){
					if(reloadTimer<25)reloadTimer++;
					if(!dying){
					switch(pose){
					
					case 1: drawSprite(x-18,y+1+30,29,40,170,0,fireSheetA,g);
							break;
					case 2: drawSprite(x-18,y+1+20,29,40,170,0,fireSheetA,g);
							break;			
					case 3: drawSprite(x-18,y+1+10,29,40,170,0,fireSheetA,g);
							break;
					
					default: 
						
						// On a firing frame the standing aim is drawn in two slices, with the
						// upper slice shifted right by one pixel.
						if(shotFlag){
							drawSprite(x-18+1,y,40,17,0,2,fireSheetA,g);//facing right pose
							drawSprite(x-18,y+17,40,23,0,19,fireSheetA,g);//facing right pose
							shotFlag=false;
						}else{
							drawSprite(x-18,y,40,40,0,2,fireSheetA,g);//facing right pose
						}	
						break;
					}//switch end
					}else{//if dying
						// The death sequence is the same as kind 4's, including the four-call
						// steps from the modulo test.
						if(game.direction==1){
							switch(animStep){	
							case 1:drawSprite(x-15,y-4,30,46,0,0,footDieSheet,g);	
							   	   animStep=1;
								break;
							case 2:drawSprite(x-4,y-9,29,46,30,0,footDieSheet,g);
								break;
							case 3:	drawSprite(x+4,y,32,37,59,9,footDieSheet,g); 
								break;
							case 4:	drawSprite(x+2,y+28,40,19,97,27,footDieSheet,g); 
								break;
							case 5:	drawSprite(x+2,y+28,40,19,97,27,footDieSheet,g); 
								break;
							case 6:	drawSprite(x+2,y+28,40,19,97,27,footDieSheet,g); 
								break;
							case 7: this.removed=true; game.deathScreen=null;
								break;
								
							default:animStep=1;							
							}
							 frameTick++;
							 if((frameTick%frameDelay)==0){
								animStep++;
								frameTick=0;
							 }
						}else{
							switch(animStep){//dying
					
							case 1:drawSprite(x-19-4,y-4,31,46,105,46,footDieSheet,g);
								   animStep=1;
								break;
							case 2:drawSprite(x-19-15,y-9,28,46,76,46,footDieSheet,g);
								break;
							case 3:	drawSprite(x-19-23,y,32,37,43,55,footDieSheet,g); 
								break;
							case 4: drawSprite(x-19-21,y+28,42,17,0,75,footDieSheet,g);  
								break;
							case 5: drawSprite(x-19-21,y+28,42,17,0,75,footDieSheet,g);  
								break;
							case 6: drawSprite(x-19-21,y+28,42,17,0,75,footDieSheet,g);  
								break;
							case 7: this.removed=true; game.deathScreen=null;
								break;
							
							default: animStep=1; 							
							}
							 frameTick++;
							 if((frameTick%frameDelay)==0){
								animStep++;
								frameTick=0;
							 }
						}
										
					}//if dying end	
				}
					if(hitFlag && !dying){
							flashFrame++;
							if(flashFrame>3){drawSprite(x+width/2,y+9,18,13,30,13,dieSheet,g); flashFrame=0;}
							hitFlashTimer++;
							if(hitFlashTimer>5){ hitFlag=false; hitFlashTimer=0; }
						}
				break;
			
			case 16:
				{//enemy that drops from top of screen with rope
					int ropeFrame=3;
			
					if(engaged){
						// Worked trace: ropeTimer reads 2 on the first call (bag shown), then 4
						// (no branch matches, so nothing is drawn), then 6 to 20 (the bag opens
						// and the rope unrolls). ropeDown is set at 18 and 20, the rope stays out
						// until 54, it folds back up to 62, and after 63 nothing is drawn.
						ropeTimer=ropeTimer+2;
						if(ropeTimer<ropeFrame)drawSprite(x,18,18,32,0,0,ropeSheet,g);//rope bag
						else if(ropeTimer>=2*ropeFrame){ //rope bag is thrown and opens up to show rope
							if(ropeTimer<3*ropeFrame)drawSprite(x,18,18,32,0,0,ropeSheet,g);
							else if(ropeTimer<4*ropeFrame)drawSprite(x,18,28,33,18,0,ropeSheet,g);//rope bag opens up
							else if(ropeTimer<5*ropeFrame)drawSprite(x,18,26,65,47,0,ropeSheet,g);
							else if(ropeTimer<6*ropeFrame)drawSprite(x,18,17,74,74,0,ropeSheet,g);
							else if(ropeTimer<7*ropeFrame){drawSprite(x+10,18,6,96,92,0,ropeSheet,g);ropeDown=true;}
							else if(ropeTimer<8*ropeFrame)drawSprite(x+10,18,6,96,92,0,ropeSheet,g);
							else if(ropeTimer<18*ropeFrame)drawSprite(x+10,18,6,96,92,0,ropeSheet,g);
							else if(ropeTimer<19*ropeFrame)drawSprite(x,18,18,73,99,0,ropeSheet,g);
							else if(ropeTimer<20*ropeFrame)drawSprite(x,18,26,65,47,0,ropeSheet,g);
							else if(ropeTimer<21*ropeFrame)drawSprite(x,18,18,32,0,0,ropeSheet,g);
						}
					}
					
					// ropeLength goes 6, 12, and so on up to 54 over nine calls. The tenth call
					// sets ropeReady, and from then on the sliding figure is no longer drawn.
					if(ropeDown){//drops the rope from sky
						if(ropeLength<51)ropeLength+=6;
						else {ropeReady=true;}
						if(!ropeReady) drawSprite(x+5,ropeLength,20,47,21,0,ropeEnemySheet,g);
					}
					
					if(engaged){
						if(ropeReady){
							// A smaller box than kinds 15 and 17 use, which makes update()'s
							// collision test and the flash position fit this body.
							width=29; height=24;
			
							if(!dying){
								switch(pose){
								
								case 1: if(shotFlag){
										drawSprite(x-1+1,y+11,29,24,0,7,bodySheet,g);//facing right pose
										shotFlag=false;
									}else{
										drawSprite(x-1+1,y+11,29,24,0,7,bodySheet,g);//facing right pose
									}
										break;
								case 2: 
									switch(animStep){//facing down movements
									
										case 1:	drawSprite(x,y,23,30,145,0,bodySheet,g); 								
											break;
										case 2: drawSprite(x-1,y,24,31,120,0,bodySheet,g);   
											break;
										case 3: drawSprite(x+2,y,20,31,99,0,bodySheet,g);   
											break;
										case 4: drawSprite(x+2,y,23,31,75,0,bodySheet,g);   
											break;
										case 5: drawSprite(x+3,y,20,31,54,0,bodySheet,g);   
											break;
										case 6: drawSprite(x-1,y,23,31,30,0,bodySheet,g);   
											break;
										}
									
									frameTick++;
									if(frameTick>frameDelay){
										animStep++;
										if(animStep>=7)animStep=1;
										frameTick=0;
									}
										break;
								case 3: switch(animStep){//facing left
													
										case 1:	drawSprite(x+0	,y	,23	,30	,0	,32	,altBodySheet,g);  break;
										case 2:	drawSprite(x+1,y,24,31,24,31,altBodySheet,g); break;
										case 3:	drawSprite(x+3,y,20,31,49,31,altBodySheet,g); break;
										case 4:	drawSprite(x-1,y,23,31,70,31,altBodySheet,g); break;
										case 5:	drawSprite(x+2,y,20,30,94,32,altBodySheet,g); break;
										case 6: drawSprite(x+1,y,23,31,115,31,altBodySheet,g); break;
										default: 
										}
										frameTick++;
										if(frameTick>frameDelay){
											animStep++;
											if(animStep>=7)animStep=1;
											frameTick=0;
										}
										break;
								case 4: 
									if(shotFlag){
										drawSprite(x-2,y+11,29,24,139,38,altBodySheet,g);//facing left pose
										shotFlag=false;
									}else{
										drawSprite(x-2,y+11,29,24,139,38,altBodySheet,g);//facing left with gun pose
									}
									break;
								
								default: switch(animStep){//turn facing right
										
										case 1:	drawSprite(x+0	,y	,23	,30	 	 ,0	,32	,altBodySheet,g);  break;
										case 2:	drawSprite(x+1,y,24,31,24,31,altBodySheet,g); break;
										case 3:	drawSprite(x+3,y,20,31,49,31,altBodySheet,g); break;
										case 4:	drawSprite(x-1,y,23,31,70,31,altBodySheet,g); break;
										case 5:	drawSprite(x+2,y,20,30,94,0,altBodySheet,g); break;
										case 6: drawSprite(x+1,y,23,31,115,31,altBodySheet,g);break;
										}
										frameTick++;
										if(frameTick>frameDelay){
											animStep++;
											if(animStep>=7)animStep=1;
											frameTick=0;
										}
								}//switch end
							}else{//if dying
								// Unlike kinds 4 and 10, these death steps advance when
								// frameTick>frameDelay, so each step lasts five calls with
								// frameDelay 4.
								if(game.direction==1){
									switch(animStep){	
									case 1:drawSprite(x-15,y-4,23,34,0,0,footDieSheet,g);	
									   	   animStep=1;
										break;
									case 2:drawSprite(x-4,y-9,20,34,24,0,footDieSheet,g);
										break;
									case 3:	drawSprite(x+4,y,23,25,45,9,footDieSheet,g); 
										break;
									case 4:	drawSprite(x+2,y+28,31,13,69,21,footDieSheet,g); 
										break;
									case 5:	drawSprite(x+2,y+28,31,13,69,21,footDieSheet,g); 
										break;
									case 6:	drawSprite(x+2,y+28,31,13,69,21,footDieSheet,g); 
										break;
									case 7: this.removed=true;  game.deathScreen=null;
										break;
										
									default:animStep=1;							
									}
									 frameTick++;
									 if(frameTick>frameDelay){
										animStep++;
										frameTick=0;
									 }
								}else{
									switch(animStep){//dying
							
									case 1:drawSprite(x-19-4,y-4,23,34,77,35,footDieSheet,g);
										   animStep=1;
										break;
									case 2:drawSprite(x-19-15,y-9,20,35,56,34,footDieSheet,g);
										break;
									case 3:	drawSprite(x-19-23,y,23,26,32,43,footDieSheet,g); 
										break;
									case 4: drawSprite(x-19-21,y+28,31,14,0,55,footDieSheet,g);  
										break;
									case 5: drawSprite(x-19-21,y+28,31,14,0,55,footDieSheet,g);  
										break;
									case 6: drawSprite(x-19-21,y+28,31,14,0,55,footDieSheet,g);  
										break;
									case 7: this.removed=true;  game.deathScreen=null;
										break;
									
									default: animStep=1; 							
									}
									 frameTick++;
									 if(frameTick>frameDelay){
										animStep++;
										frameTick=0;
									 }
								}
												
							}//if dying end
									
								//***Bullet Flash
								if(hitFlag && !dying){
										flashFrame++;
									if(flashFrame>3){drawSprite(x+width/2,y+9,18,13,30,13,dieSheet,g); flashFrame=0;}
										hitFlashTimer++;
										if(hitFlashTimer>5){ hitFlag=false; hitFlashTimer=0; }
									}
						}
					}
					
				}
				break;
			
			case 15:			
			case 17:
				
				// A 40 by 40 box for collides(), although the body frames drawn below are only 20
				// to 29 px wide.
				width=40; height=40;
			
					if(!dying){
						switch(pose){
						
						case 1: if(shotFlag){
								drawSprite(x-1+1,y+11,29,24,0,7,bodySheet,g);//facing right pose
								shotFlag=false;
							}else{
								drawSprite(x-1+1,y+11,29,24,0,7,bodySheet,g);//facing right pose
							}
								break;
						case 2: 
							switch(animStep){//facing down movements
							
								case 1:	drawSprite(x,y,23,30,145,0,bodySheet,g); 								
									break;
								case 2: drawSprite(x-1,y,24,31,120,0,bodySheet,g);   
									break;
								case 3: drawSprite(x+2,y,20,31,99,0,bodySheet,g);   
									break;
								case 4: drawSprite(x+2,y,23,31,75,0,bodySheet,g);   
									break;
								case 5: drawSprite(x+3,y,20,31,54,0,bodySheet,g);   
									break;
								case 6: drawSprite(x-1,y,23,31,30,0,bodySheet,g);   
									break;
								}
							
							frameTick++;
							if(frameTick>frameDelay){
								animStep++;
								if(animStep>=7)animStep=1;
								frameTick=0;
							}
								break;
						case 3: switch(animStep){//facing left
											
								case 1:	drawSprite(x+0	,y	,23	,30	,0	,32	,altBodySheet,g);  break;
								case 2:	drawSprite(x+1,y,24,31,24,31,altBodySheet,g); break;
								case 3:	drawSprite(x+3,y,20,31,49,31,altBodySheet,g); break;
								case 4:	drawSprite(x-1,y,23,31,70,31,altBodySheet,g); break;
								case 5:	drawSprite(x+2,y,20,30,94,32,altBodySheet,g); break;
								case 6: drawSprite(x+1,y,23,31,115,31,altBodySheet,g); break;
								default: 
								}
								frameTick++;
								if(frameTick>frameDelay){
									animStep++;
									if(animStep>=7)animStep=1;
									frameTick=0;
								}
								break;
						case 4: 
							if(shotFlag){
								drawSprite(x-2,y+11,29,24,139,38,altBodySheet,g);//facing left pose
								shotFlag=false;
							}else{
								drawSprite(x-2,y+11,29,24,139,38,altBodySheet,g);//facing left with gun pose
							}
							break;
						
						default: switch(animStep){//turn facing right
								
								case 1:	drawSprite(x+0	,y	,23	,30	 	 ,0	,32	,altBodySheet,g);  break;
								case 2:	drawSprite(x+1,y,24,31,24,31,altBodySheet,g); break;
								case 3:	drawSprite(x+3,y,20,31,49,31,altBodySheet,g); break;
								case 4:	drawSprite(x-1,y,23,31,70,31,altBodySheet,g); break;
								case 5:	drawSprite(x+2,y,20,30,94,0,altBodySheet,g); break;
								case 6: drawSprite(x+1,y,23,31,115,31,altBodySheet,g);break;
								}
								frameTick++;
								if(frameTick>frameDelay){
									animStep++;
									if(animStep>=7)animStep=1;
									frameTick=0;
								}
						}//switch end
					}else{//if dying
						if(game.direction==1){
							switch(animStep){	
							case 1:drawSprite(x-15,y-4,23,34,0,0,footDieSheet,g);	
							   	   animStep=1;
								break;
							case 2:drawSprite(x-4,y-9,20,34,24,0,footDieSheet,g);
								break;
							case 3:	drawSprite(x+4,y,23,25,45,9,footDieSheet,g); 
								break;
							case 4:	drawSprite(x+2,y+28,31,13,69,21,footDieSheet,g); 
								break;
							case 5:	drawSprite(x+2,y+28,31,13,69,21,footDieSheet,g); 
								break;
							case 6:	drawSprite(x+2,y+28,31,13,69,21,footDieSheet,g); 
								break;
							case 7: this.removed=true; game.deathScreen=null;
								break;
								
							default:animStep=1;							
							}
							 frameTick++;
							 if(frameTick>frameDelay){
								animStep++;
								frameTick=0;
							 }
						}else{
							switch(animStep){//dying
					
							case 1:drawSprite(x-19-4,y-4,23,34,77,35,footDieSheet,g);
								   animStep=1;
								break;
							case 2:drawSprite(x-19-15,y-9,20,35,56,34,footDieSheet,g);
								break;
							case 3:	drawSprite(x-19-23,y,23,26,32,43,footDieSheet,g); 
								break;
							case 4: drawSprite(x-19-21,y+28,31,14,0,55,footDieSheet,g);  
								break;
							case 5: drawSprite(x-19-21,y+28,31,14,0,55,footDieSheet,g);  
								break;
							case 6: drawSprite(x-19-21,y+28,31,14,0,55,footDieSheet,g);  
								break;
							case 7: this.removed=true; game.deathScreen=null;
								break;
							
							default: animStep=1; 							
							}
							 frameTick++;
							 if(frameTick>frameDelay){
								animStep++;
								frameTick=0;
							 }
						}
										
					}//if dying end
							
						//***Bullet Flash
						if(hitFlag && !dying){
								flashFrame++;
								if(flashFrame>3){drawSprite(x+width/2,y+9,18,13,30,13,dieSheet,g); flashFrame=0;}
								hitFlashTimer++;
								if(hitFlashTimer>5){ hitFlag=false; hitFlashTimer=0; }
							}
					
				break;
			
			case 20://rotating gun
				// The mount is drawn every frame. The barrel drawn over it depends on pose: the
				// horizontal regions for poses 1 and 4, and short upright pieces for 2 and 3.
				drawSprite(x-19+10,y+10,19,13,33,0,gunSheet,g);
				switch(pose){
				
				case 1: drawSprite(x-19,y,32,10,0,11,gunSheet,g);
						break;
				case 2: drawSprite(x-19+10+5,y,8,11,33,13,gunSheet,g);
						break;
				case 3: drawSprite(x-19+10+5,y,8,11,42,13,gunSheet,g);
						break;
				case 4: drawSprite(x-19,y,32,10,0,0,gunSheet,g);
						break;
				default: drawSprite(x-19,y,32,10,0,11,gunSheet,g);
						break;
				}
				break;
			
			case 40://camera and laser cannon enemy
				if(!removed){
					
						if(!dying){
						switch(pose){
						
						// Each pose shows the camera turned a different way. While camActive is
						// set, a lens light blinks under it.
						case 1: drawSprite(x,y,19,14,0,0,camSheet,g);
								if(camActive){//if camera detects hero
									// camFrame runs 7 to 12 with the light drawn, wraps to 0 at 13
									// (still drawing on that call), then counts 1 to 6 dark. The
									// light is therefore on for 7 of every 13 calls.
									if(++camFrame>6){
										if(camFrame>12){
											camFrame=0;
										}
										drawSprite(x,y+9,14,5,1,29,camSheet,g); }
								}	break;
								
						case 2: drawSprite(x,y,16,14,20,0	,camSheet,g);
								if(camActive){//if camera detects hero
									if(++camFrame>6){
										if(camFrame>12){
											camFrame=0;
										}
										drawSprite(x,y+9,16,5,20,29,camSheet,g);
										}
								}	break;
						case 3:	drawSprite(x,y,19,14,37,0,camSheet,g);
								if(camActive){//if camera detects hero
									if(++camFrame>6){
										if(camFrame>12){
											camFrame=0;
										}
										drawSprite(x+5,y+9,14,5,41,29,camSheet,g);
							
									}
								}
								break;
								
						// This case counts camFrame even while the camera is inactive, which
						// shifts where the blink starts once tracking begins.
						default:	++camFrame;
									if(camActive){//if camera detects hero
										if(camFrame>6){
											if(camFrame>12){
												camFrame=0;
											}
											drawSprite(x+5,y+9,14,5,41,29,camSheet,g);
										
									}
								}
								drawSprite(x,y,19,14,0,0,camSheet,g); break;
								
						}//switch end
						}else{//if dying
							// A dying camera keeps its pose body but shows the lens region 14 rows
							// higher on the sheet. A three-step spark then plays over it.
							switch(pose){
							
							case 1: drawSprite(x,y,19,14,0,0,camSheet,g);
									drawSprite(x,y+9,14,5,1,15,camSheet,g); 
								break;
										
							case 2: drawSprite(x,y,16,14,20,0	,camSheet,g);
									drawSprite(x,y+9,16,5,20,15,camSheet,g);
									break;
							case 3:	drawSprite(x,y,19,14,37,0,camSheet,g);
									drawSprite(x+5,y+9,14,5,41,15,camSheet,g);			
								break;
										
							default:drawSprite(x,y,19,14,37,0,camSheet,g);
									drawSprite(x,y+9,14,5,1,15,camSheet,g); 
								}	
							
							// Case 1 jumps to 2 at once. Steps 2 and 3 each hold for four calls,
							// and later steps draw only the camera. This kind never sets removed
							// here.
							switch(animStep){	
							
							case 1: drawSprite(x,y,11,8,2,20,camSheet,g); animStep=2;
								break;
							case 2: drawSprite(x,y,11,9,13,20,camSheet,g);
								break;
							case 3: drawSprite(x,y,13,9,25,20,camSheet,g);
								break;
								
							default:
							}
							// frameDelay is changed for the rest of this instance's life, not just
							// for this sequence.
							frameDelay=3;
							frameTick++;
							if(frameTick>frameDelay){
								animStep++;
								frameTick=0;
								}
						}
							if(this.camActive){
								// While tracking, the gun slides right 5 px per frame until its
								// left edge is at least 30 px right of the hero's screenX. When
								// retracting, it slides back to offset 0.
								if(x+gunOffset-game.actors[0].screenX<30 && !beamRetract)gunOffset+=5;
								if(beamRetract && gunOffset>0)gunOffset-=5;
								
								
								// Reload counts 5, 10 and so on up to 30 are the frames on which
								// update() fires. On those frames the gun and beam columns are
								// drawn 2 px further right, as a kick on each shot.
								switch(reloadTimer){
								case 5:
								case 10:
								case 15:
								case 20:
								case 25:
								// Six one-pixel columns run from the top of the screen down to the
								// gun: four dark ones and two bright ones between them.
								case 30:g.setColor(0,100,87);
										g.fillRect(x+2+gunOffset+34,0,1,y+dropOffset+15);
										g.fillRect(x+2+gunOffset+36,0,1,y+dropOffset+15);
										g.fillRect(x+2+gunOffset+41,0,1,y+dropOffset+15);
										g.fillRect(x+2+gunOffset+43,0,1,y+dropOffset+15);
										
										g.setColor(13,255,226);
										g.fillRect(x+2+gunOffset+35,0,1,y+dropOffset+15);	
										g.fillRect(x+2+gunOffset+42,0,1,y+dropOffset+15);
										drawSprite(x+2+gunOffset,y+dropOffset+15,52,28,0,0,laserGunSheet,g);
										break;
										
								default:g.setColor(0,100,87);
										g.fillRect(x+gunOffset+34,0,1,y+dropOffset+15);
										g.fillRect(x+gunOffset+36,0,1,y+dropOffset+15);	
										g.fillRect(x+gunOffset+41,0,1,y+dropOffset+15);
										g.fillRect(x+gunOffset+43,0,1,y+dropOffset+15);
										
										g.setColor(13,255,226);
										g.fillRect(x+gunOffset+35,0,1,y+dropOffset+15);
										g.fillRect(x+gunOffset+42,0,1,y+dropOffset+15);							
										drawSprite(x+gunOffset,y+dropOffset+15,52,28,0,0,laserGunSheet,g);
										}
								if(!beamRetract){
									// Worked example: with y 20 and the hero's screenY at 100, the
									// gun's lower edge (y+dropOffset+43) must reach 120.
									// dropOffset climbs by 5 from 0 to 60, and at 60 beamActive is
									// set.
									if((y+dropOffset+43)<(game.actors[0].screenY+20))dropOffset+=5;
									else {beamActive=true;}
								}else{
									// Retracting lifts the gun until dropOffset reaches -40. The
									// camera is then switched off, which ends the cycle until
									// update() spots the hero again.
									if(dropOffset>-40)dropOffset-=5;
									else {beamRetract=false; camActive=false;} 
								}
							}
					
				}
					break;
					
			case 100:
				if(!removed){
							
							// The icon blinks on a nine-call cycle: it shows while animFrame is 1
							// to 3 and is hidden from 4 to 9, when animFrame resets to 0.
							animFrame++;
							if(!dying){
								drawSprite(x,y,11,16,41,0,powerupSheet,g);	
								if(animFrame<4){
								 drawSprite(x+2,y+5,7,7,33,8,powerupSheet,g);}
								else if(animFrame>8)animFrame=0;
								 
							}else{
								if(game.actors[0].screenX<x){}
								// Once collected, the icon alternates between two sheet regions
								// while update() floats it upward.
								if(animFrame<4)drawSprite(x+2,y+5,7,7,33,8,powerupSheet,g);
								else{drawSprite(x+2,y+5,7,7,33,0,powerupSheet,g);
									if(animFrame>8)animFrame=0;
								}			
							}
						
				}	
				break;
				
			case 101:
				if(!removed){
					
					// This is the same blink cycle as kind 100, using a different icon region.
					animFrame++;
							if(!dying){
								drawSprite(x,y,11,16,41,0,powerupSheet,g);	
								if(animFrame<4){
								 drawSprite(x,y+3,11,11,11,0,powerupSheet,g);}
								else if(animFrame>8)animFrame=0;
								 
							}else{
								if(game.actors[0].screenX<x){}
								if(animFrame<4)drawSprite(x,y+3,11,11,11,0,powerupSheet,g);
								else{drawSprite(x,y+3,11,11,22,0,powerupSheet,g);
									if(animFrame>8)animFrame=0;
								}			
							}
				}
				break;
			
			} 
		}catch(Exception be){
			game.reportError("Exception : Error in Enemy draw()::"+be.toString(),true);
			 result=false;
		}
		return result;	
}//draw end

/**
 * Explosion sequence A. explosionStepA must be set to 1 to start it; at 0 nothing is drawn and the
 * step only advances. Each frame holds for five calls. Step 21 clears Game.explosionAActive, and
 * later steps draw nothing.
 */
public static boolean drawExplosionA(Graphics g,int x,int y){//explosion animation
	switch(explosionStepA){
	
	case 1 : 
		// Only step 1 sets explosionDone. Steps 2 to 5 repeat the same frame, so the first frame
		// lasts five calls.
		drawSpriteStatic(x,y,0,0,37,29,explosionSheet,g); explosionDone=true; break;
	case 2:
	case 3:
	case 4:
	case 5: drawSpriteStatic(x,y,0,0,37,29,explosionSheet,g);  break;
	case 6:
	case 7:
	case 8:
	case 9:
	case 10:
		// Because of drawSpriteStatic's argument order, 36 and 30 here are the sheet offset and 35
		// by 46 is the cell size. Larger frames are drawn further up from y.
		drawSpriteStatic(x,y-18,36,30,35,46,explosionSheet,g);  break;
	case 11:
	case 12:
	case 13:
	case 14:
	case 15:
		drawSpriteStatic(x,y-21,72,45,35,44,explosionSheet,g);  break;
	case 16:
	case 17:
	case 18:
	case 19:
	case 20:
		drawSpriteStatic(x,y-30,0,76,36,17,explosionSheet,g);  break;
	case 21:
		Game.explosionAActive=false;
		break;	
	default:
	}
	// The step keeps rising after 21 with nothing drawn, until a caller sets it back.
	explosionStepA++;
	
	return true;
}

/**
 * Explosion sequence B. It starts at step 1, holds three calls per frame after the first, and step
 * 22 clears Game.explosionBActive.
 */
public static boolean drawExplosionB(Graphics g,int x,int y){//explosion animation
	switch(explosionStepB){
	
	// Unlike sequence A, the first frame lasts only three calls (steps 1 to 3).
	case 1 :explosionDone=true; 
			drawSpriteStatic(x,y,0,0,37,29,explosionSheet,g); break;
			
	case 2:
	case 3:	drawSpriteStatic(x,y,0,0,37,29,explosionSheet,g); 
		break;
	
	case 4:	
	case 5:
	case 6:	drawSpriteStatic(x,y-2,38,0,34,28,explosionSheet,g);
		break;
	case 7:
	case 8:
	case 9:	drawSpriteStatic(x,y-22,72,0,38,43,explosionSheet,g);  break;
	case 10:
	case 11:
	case 12:	drawSpriteStatic(x,y-29,0,30,36,45,explosionSheet,g);  break;
	case 13:
	case 14:
	case 15:	drawSpriteStatic(x,y-43,36,30,35,46,explosionSheet,g);  break;
	case 16:
	case 17:
	case 18:	drawSpriteStatic(x,y-59,72,45,35,44,explosionSheet,g);  break;
	case 19:
	case 20:
	case 21:	drawSpriteStatic(x,y-59,0,76,36,17,explosionSheet,g);  
	break;
	case 22:
		Game.explosionBActive=false;
		break;	
	default:
	}
	// The step grows past 22 without limit, and any value outside 1 to 22 draws nothing.
	explosionStepB++;
	
	return true;
}


/**
 * Returns true after a normal pass, including for removed enemies. An exception anywhere is
 * printed and makes it return false.
 */
public boolean update() {
	//updates enemy movement and firing
	
	boolean result=false;
try{	
	// Refreshes the hero's box every frame for collides(). The hero is read as left screenX-14,
	// top screenY, then boundWidth, then boundHeight, in that argument order.
	playerLeftLimit=(game.actors[0].screenX-14);
	playerTop=game.actors[0].screenY;
	playerWidth=game.actors[0].boundWidth;
	playerHeight=game.actors[0].boundHeight;
	
	// Removed enemies keep their last position and pose, and never fire.
	if(!removed){
			
	switch(kind){
	
	case 1: 
			// Pose 0 is chosen when the hero is to the right or fewer than 85 px to the left, and
			// pose 1 when the hero is farther ahead.
			if((x-game.actors[0].screenX)<85)pose=0;
			else pose=1;
	
			
			
			// Kind 1 changes x directly instead of rebuilding it from spawnX, so these shifts
			// build up from frame to frame. The order matters because the first match wins; for
			// example, hero action 0 in pose 1 always gives -2, whatever game.direction is.
			if(game.actors[0].action==0 && pose==1){
				x-=2;
			}else if(game.direction==1 && game.actors[0].action==1 && pose==1){
				x-=4;
			}else if(game.direction==1 && game.actors[0].action==2 && pose==1){
				x-=5;
			}
			else if(game.direction==1 && game.actors[0].action==2 && pose==0){
				x-=5;
			}else if(game.direction==-1 && game.actors[0].action==2 && pose==0){
				x+=5;
			}
			else if(game.direction==1 && game.actors[0].action==1 ){
				x-=2;
			}else if(game.direction==-1 && game.actors[0].action==1 ){
				x+=2;
			}else if(game.direction==1 && game.actors[0].action==10){
				x-=12;
			}else if(game.direction==-1 && game.actors[0].action==10){
				x+=12;
			}else if(game.direction==1 && game.actors[0].action!=5 ){
			}
										
			// Once kind 1 has moved more than 30 px off the left edge, game.deathScreen is
			// cleared.
			if (x<-30) {
				game.deathScreen=null;
			}
			
			break;
	
	
	// The pose depends only on height: 3 when the hero is more than 10 px below, 1 when more than
	// 10 px above, and 2 otherwise.
	case 2: x=spawnX-Game.scrollX;
			if(game.actors[0].screenY>y+10){
				pose=3;
				}
			else if(game.actors[0].screenY<y-10){
				pose=1;
				}
			else {
				pose=2;
				}
			
			break;
	
	case 3:  x=spawnX-Game.scrollX;
		
		// The middle band is open at both ends, so a hero exactly at x-10 or x+10 falls through to
		// pose 3.
		if(game.actors[0].screenX<x-10){
			pose=1; }
		else if(game.actors[0].screenX>x-10 && game.actors[0].screenX<x+10){
			pose=2; }
		else {
			pose=3; }
		
		// Because the reload advances in paint(), the 21st paint after a shot makes this true
		// again. Poses 1 and 3 also need the hero to be in range; pose 2 always fires.
		if(reloadTimer>20 && !dying && !Hero.dead){
			
			switch(pose){
			
			// Bullets go left, down or right, with the two arguments after the screen size set to
			// (-8,8), (0,8) or (8,8) respectively.
			case 1: if(game.actors[0].screenX<x-10 && game.actors[0].screenX>x-100){
						  		game.enemyBullets.addElement(new BackgroundObject(x-4,y+24,5,5,0,false,
                                  game.screenWidth,game.screenHeight,-8,8,(byte)1,game));
								reloadTimer=0;
							}
							break;
					case 2:
							  		game.enemyBullets.addElement(new BackgroundObject(x+3,y+29,5,5,0,false,
                                            game.screenWidth,game.screenHeight,0,8,(byte)1,game));
        						reloadTimer=0;
							break;
					case 3: if(game.actors[0].screenX>x+10 && game.actors[0].screenX<x+55){
							  		game.enemyBullets.addElement(new BackgroundObject(x-19+17,y+26,5,5,0,false,
	                                        game.screenWidth,game.screenHeight,8,8,(byte)1,game));
        								reloadTimer=0;
							}
							break;
					default: 
			}//switch end
		
		}
		
		 			break;
	
	case 4: 
			x=spawnX-Game.scrollX;
			// x does not yet include moveSpeed here, so x+moveSpeed is where the enemy was last
			// placed. On contact, moveTimer is pushed past frameDelay so the pacing below steps at
			// once in this same frame.
			if((collides(playerLeftLimit,playerTop,playerWidth,playerHeight,x+moveSpeed,y,  width,height))){//*hero collides with enemy
				if(!dying)moveTimer=frameDelay+1;
				tracking=false;
				}
			else if((x+moveSpeed)>game.actors[0].screenX && (x+moveSpeed)-game.actors[0].screenX<50 && y>game.actors[0].screenY-20 && y<game.actors[0].screenY+20)
			{
				// The charge windows are 50 px with the hero on the left and 80 px with the hero
				// on the right, both within 20 px vertically. The offset is held and not changed
				// while the hero is in the window.
				tracking=true;//*charging enemy
				x+=moveSpeed;
				pose=1;		//facing left pose  				
			}
			else if(game.actors[0].screenX>(x+moveSpeed) && (game.actors[0].screenX)-(x+moveSpeed)<80 && y>game.actors[0].screenY-20 && y<game.actors[0].screenY+20)
			{
				tracking=true;//*charging enemy
				x+=moveSpeed;
				pose=4;		//facing right pose  				
			}
			else 
			{
				tracking=false;
				}
// Worked range: starting at 0 and not movingRight, the offset grows 4, 8 and so on up to 44,
// flips, shrinks to -4, then flips again. Kind 4 therefore paces between -4 and 44 px from its
// spawn point.
if(!tracking){
	if(movingRight){
					moveTimer++;	
					if(moveTimer>frameDelay){
						moveSpeed-=4;
						pose=2;
						moveTimer=0;
					}
				}
				else {
					moveTimer++;
					if(moveTimer>frameDelay){
						moveSpeed+=4;
						pose=3;
						moveTimer=0;
					}
				}
			
				x+=moveSpeed;
				if(!movingRight && moveSpeed>40)movingRight=true;
				if(movingRight && moveSpeed<0)movingRight=false;
}					//*enemy paces
				
			// Only poses 1 and 4, set while charging, fire. A pacing enemy in pose 2 or 3 lets the
			// reload fill but never shoots.
			if(reloadTimer<25)reloadTimer++;
		
			if(reloadTimer>20 && !dying && !Hero.dead){
				
				switch(pose){
				
				// x already includes moveSpeed at this point, so the bullet starts at the enemy's
				// drawn left edge, or 40 px to its right for pose 4.
				case 1: 	game.enemyBullets.addElement(new BackgroundObject(x,y+5,5,5,0,false,
	                                game.screenWidth,game.screenHeight,-18,0,(byte)1,game));
	                        shotFlag=true;
	                    	reloadTimer=0;
        						break;
						
				case 4: 	game.enemyBullets.addElement(new BackgroundObject(x+40,y+5,5,5,0,false,
	                                game.screenWidth,game.screenHeight,18,0,(byte)1,game));
	                        shotFlag=true;
	                    	reloadTimer=0;
	                    	break;
						
						default: 
				break;
			}//switch end
			  					 
		}
			
			break;
			
		
	case 10: x=spawnX-Game.scrollX;
			//pose follows the sway counter
			if(swayCounter<5) {pose=1;}
			else if(swayCounter<10){pose=2;}
			else if(swayCounter<15){pose=3;}
			else {pose=4;}
    		
			// Worked cycle: the counter rises to 51, jumps to 8, falls to -31 and then climbs
			// again from -30. Pose 4, the only pose that fires, holds while the counter is 15 or
			// more on the way up.
			if(swayDirection){ swayCounter++; 
				if(swayCounter>50){swayCounter=8;swayDirection=false;}
    		}else{ swayCounter--; 
     			if(swayCounter<-30){swayDirection=true;}
    		}
					
				if(reloadTimer<25)reloadTimer++;
				
				if(reloadTimer>20 && !dying && !Hero.dead){
					
					switch(pose){
					
					case 1:
					case 2: 	
					case 3:
								break;
					// A shot also needs the hero to be on the left of the enemy and Game.blocked
					// to be false.
					default:  if(game.actors[0].screenX<x && !Game.blocked){
				                          		game.enemyBullets.addElement(new BackgroundObject(x-19,y+5,5,5,0,false,
	                                                game.screenWidth,game.screenHeight,-20,0,(byte)1,game));
	        									shotFlag=true;
								reloadTimer=0;
							}
							break;
					}//switch end
					
			}
    		
			break;
			
	case 12:  x=spawnX-Game.scrollX;
		
		// This is kind 3 with a wider band (20 px left, 10 px right) and a left firing reach of
		// 150 px. Its bullets start 19 px further left.
		if(game.actors[0].screenX<x-20){
			pose=1; }
		else if(game.actors[0].screenX>x-20 && game.actors[0].screenX<x+10){
			pose=2; }
		else {
			pose=3; }
		
		if(reloadTimer>20 && !dying && !Hero.dead){
			
			switch(pose){
			
			case 1: if(game.actors[0].screenX<x-20 && game.actors[0].screenX>x-150){
						  		game.enemyBullets.addElement(new BackgroundObject(x-19,y+26,5,5,0,false,
                                  game.screenWidth,game.screenHeight,-8,8,(byte)1,game));
								reloadTimer=0;
							}
							break;
					case 2:
							  		game.enemyBullets.addElement(new BackgroundObject(x-19+3,y+29,5,5,0,false,
                                            game.screenWidth,game.screenHeight,0,8,(byte)1,game));
        						reloadTimer=0;
							break;
					case 3: if(game.actors[0].screenX>x+10 && game.actors[0].screenX<x+55){
							  		game.enemyBullets.addElement(new BackgroundObject(x-19+20,y+26,5,5,0,false,
	                                        game.screenWidth,game.screenHeight,8,8,(byte)1,game));
        								reloadTimer=0;
							}
							break;
					default: 
			}//switch end
		
		}
		
		 			break;
	
	case 14:
			// This is the same charge-and-pace logic as kind 4, but the upper turning point is 80,
			// so the pacing range is -4 to 84 px.
			x=spawnX-Game.scrollX;
			if((collides(playerLeftLimit,playerTop,playerWidth,playerHeight,x+moveSpeed,y,  width,height))){//*hero collides with enemy
				if(!dying)moveTimer=frameDelay+1;
				tracking=false;
				}
			else if((x+moveSpeed)>game.actors[0].screenX && (x+moveSpeed)-game.actors[0].screenX<50 && y>game.actors[0].screenY-20 && y<game.actors[0].screenY+20)
			{
				tracking=true;//*charging enemy
				x+=moveSpeed;
				pose=1;		//facing left pose  				
			}
			else if(game.actors[0].screenX>(x+moveSpeed) && (game.actors[0].screenX)-(x+moveSpeed)<80 && y>game.actors[0].screenY-20 && y<game.actors[0].screenY+20)
			{
				tracking=true;//*charging enemy
				x+=moveSpeed;
				pose=4;		//facing right pose  				
			}
			else 
			{
				tracking=false;
				}
if(!tracking){
	if(movingRight){
					moveTimer++;	
					if(moveTimer>frameDelay){
						moveSpeed-=4;
						pose=2;
						moveTimer=0;
					}
				}
				else {
					moveTimer++;
					if(moveTimer>frameDelay){
						moveSpeed+=4;
						pose=3;
						moveTimer=0;
					}
				}
			
				x+=moveSpeed;
				if(!movingRight && moveSpeed>80)movingRight=true;
				if(movingRight && moveSpeed<0)movingRight=false;
}					//*enemy paces
				
			if(reloadTimer<25)reloadTimer++;
		
			if(reloadTimer>20 && !dying && !Hero.dead){
				
				switch(pose){
				
				case 1: 	game.enemyBullets.addElement(new BackgroundObject(x,y+5,5,5,0,false,
	                                game.screenWidth,game.screenHeight,-18,0,(byte)1,game));
	                        shotFlag=true;
	                    	reloadTimer=0;
        						break;
						
				case 4: 	game.enemyBullets.addElement(new BackgroundObject(x+40,y+5,5,5,0,false,
	                                game.screenWidth,game.screenHeight,18,0,(byte)1,game));
	                        shotFlag=true;
	                    	reloadTimer=0;
	                    	break;
						
						default: 
				break;
						}//switch end
		}
			
			break;
			
			
	    
	// Kind 15 paces like kind 14 but fires slower bullets (±8) from 11 px lower, to match its
	// shorter body frames.
	case 15:
		x=spawnX-Game.scrollX;
		if((collides(playerLeftLimit,playerTop,playerWidth,playerHeight,x+moveSpeed,y,  width,height))){//*hero collides with enemy
			if(!dying)moveTimer=frameDelay+1;
			tracking=false;
			}
		else if((x+moveSpeed)>game.actors[0].screenX && (x+moveSpeed)-game.actors[0].screenX<50 && y>game.actors[0].screenY-20 && y<game.actors[0].screenY+20)
		{
			tracking=true;//*charging enemy
			x+=moveSpeed;
			pose=1;		//facing left pose  				
		}
		else if(game.actors[0].screenX>(x+moveSpeed) && (game.actors[0].screenX)-(x+moveSpeed)<80 && y>game.actors[0].screenY-20 && y<game.actors[0].screenY+20)
		{
			tracking=true;//*charging enemy
			x+=moveSpeed;
			pose=4;		//facing right pose  				
		}
		else 
		{
			tracking=false;
			}

	if(!tracking){
		if(movingRight){
						moveTimer++;	
						if(moveTimer>frameDelay){
							moveSpeed-=4;
							pose=2;
							moveTimer=0;
						}
					}
					else {
						moveTimer++;
						if(moveTimer>frameDelay){
							moveSpeed+=4;
							pose=3;
							moveTimer=0;
						}
					}
				
					x+=moveSpeed;
					if(!movingRight && moveSpeed>80)movingRight=true;
					if(movingRight && moveSpeed<0)movingRight=false;
	}					//*enemy paces
					
				if(reloadTimer<25)reloadTimer++;
			
				if(reloadTimer>20 && !dying && !Hero.dead){
					
					switch(pose){
					
					case 1: 	game.enemyBullets.addElement(new BackgroundObject(x,y+5+11,5,5,0,false,
		                                game.screenWidth,game.screenHeight,-8,0,(byte)1,game));
		                        shotFlag=true;
		                    	reloadTimer=0;
	        						break;
							
					case 4: 	game.enemyBullets.addElement(new BackgroundObject(x+40,y+5+11,5,5,0,false,
		                                game.screenWidth,game.screenHeight,8,0,(byte)1,game));
		                        shotFlag=true;
		                    	reloadTimer=0;
		                    	break;
							
							default: 
					break;
							}//switch end
			}
				
				break;
				
	case 16:/*enemy that drops from top of screen with rope*/
		x=spawnX-Game.scrollX;
		// Once the hero is within 100 px, engaged stays set for good, and the rope sequence in
		// paint() starts.
		if(x-100<game.actors[0].screenX)engaged=true;
		// Until the rope is out, y is held at 0, so the collision box sits at the top of the
		// screen rather than at the ground position startY.
		if(engaged && ropeDown)y=startY; else y=0; //place enemy off screen until rope is thrown
		
		// Walking and shooting begin only after the sliding figure lands. Before that, kind 16 can
		// neither move nor fire.
		if(engaged && ropeReady){
			if((collides(playerLeftLimit,playerTop,playerWidth,playerHeight,x+moveSpeed,y,  width,height))){//*hero collides with enemy
				if(!dying)moveTimer=frameDelay+1;
				tracking=false;
				}
			else if((x+moveSpeed)>game.actors[0].screenX && (x+moveSpeed)-game.actors[0].screenX<50 && y>game.actors[0].screenY-20 && y<game.actors[0].screenY+20)
			{
				tracking=true;//*charging enemy
				x+=moveSpeed;
				pose=1;		//facing left pose  				
			}
			else if(game.actors[0].screenX>(x+moveSpeed) && (game.actors[0].screenX)-(x+moveSpeed)<80 && y>game.actors[0].screenY-20 && y<game.actors[0].screenY+20)
			{
				tracking=true;//*charging enemy
				x+=moveSpeed;
				pose=4;		//facing right pose  				
			}
			else 
			{
				tracking=false;
				}
		
				if(!tracking){
					if(movingRight){
									moveTimer++;	
									if(moveTimer>frameDelay){
										moveSpeed-=4;
										pose=2;
										moveTimer=0;
									}
								}
								else {
									moveTimer++;
									if(moveTimer>frameDelay){
										moveSpeed+=4;
										pose=3;
										moveTimer=0;
									}
								}
							
									x+=moveSpeed;
									if(!movingRight && moveSpeed>80)movingRight=true;
									if(movingRight && moveSpeed<0)movingRight=false;
					}					//*enemy paces
									
					if(reloadTimer<25)reloadTimer++;
				
					if(reloadTimer>20 && !dying && !Hero.dead){
						
						switch(pose){
						
						case 1: 	game.enemyBullets.addElement(new BackgroundObject(x,y+5+11,5,5,0,false,
			                                game.screenWidth,game.screenHeight,-8,0,(byte)1,game));
			                        shotFlag=true;
			                    	reloadTimer=0;
		        						break;
								
						case 4: 	game.enemyBullets.addElement(new BackgroundObject(x+40,y+5+11,5,5,0,false,
			                                game.screenWidth,game.screenHeight,8,0,(byte)1,game));
			                        shotFlag=true;
			                    	reloadTimer=0;
			                    	break;
								
								default: 
						break;
								}//switch end
				}					
		}
			break;
	
	case 17: 
			x=spawnX-Game.scrollX;
			if((collides(playerLeftLimit,playerTop,playerWidth,playerHeight,x+moveSpeed,y,  width,height))){//*hero collides with enemy
				if(!dying)moveTimer=frameDelay+1;
				tracking=false;
				}
			else if((x+moveSpeed)>game.actors[0].screenX && (x+moveSpeed)-game.actors[0].screenX<50 && y>game.actors[0].screenY-20 && y<game.actors[0].screenY+20)
			{
				tracking=true;//*charging enemy
				x+=moveSpeed;
				pose=1;		//facing left pose  				
			}
			else if(game.actors[0].screenX>(x+moveSpeed) && (game.actors[0].screenX)-(x+moveSpeed)<80 && y>game.actors[0].screenY-20 && y<game.actors[0].screenY+20)
			{
				tracking=true;//*charging enemy
				x+=moveSpeed;
				pose=4;		//facing right pose  				
			}
			else 
			{
				tracking=false;
				}
if(!tracking){
	if(movingRight){
					moveTimer++;	
					if(moveTimer>frameDelay){
						moveSpeed-=4;
						pose=2;
						moveTimer=0;
					}
				}
				else {
					moveTimer++;
					if(moveTimer>frameDelay){
						moveSpeed+=4;
						pose=3;
						moveTimer=0;
					}
				}
			
				x+=moveSpeed;
				// The turning thresholds are mirrored here: the offset starts by moving up to 4,
				// then falls to -84 and back, so kind 17 paces to the left of its spawn point.
				if(!movingRight && moveSpeed>0)movingRight=true;
				if(movingRight && moveSpeed<-80)movingRight=false;
}					//*enemy paces
				
			if(reloadTimer<25)reloadTimer++;
		
			if(reloadTimer>20 && !dying && !Hero.dead){
				
				switch(pose){
				
				case 1: 	game.enemyBullets.addElement(new BackgroundObject(x,y+5+11,5,5,0,false,
		                                game.screenWidth,game.screenHeight,-8,0,(byte)1,game));
		                        shotFlag=true;
									reloadTimer=0;
        						break;
						
				case 4: 	game.enemyBullets.addElement(new BackgroundObject(x+40,y+5+11,5,5,0,false,
		                                game.screenWidth,game.screenHeight,8,0,(byte)1,game));
		                        shotFlag=true;
		                    	reloadTimer=0;
	                    	break;
						
						default: 
					
			}//switch end
			  					 
		}
			
			break;
			
			
	case 20:
				
				x=spawnX-Game.scrollX;//rotating gun
				if(reloadTimer<25)reloadTimer++;
				
				// Worked cycle: the counter gives pose 1 for 1 to 40, pose 2 for 41 to 50, pose 4
				// for 51 to 90 and pose 3 above 90, resetting after 100. A left shot restarts the
				// count at 0, and a right shot sets it to 60 so the barrel stays facing right.
				cycleCounter++;
				if(cycleCounter<=40)pose=1;
				else if(cycleCounter<=50)pose=2;
				else if(cycleCounter<=90)pose=4;
				else {pose=3; if(cycleCounter>100)cycleCounter=0;}
				
				// A shot also needs the hero to be lower than screenY 60 and the reload to be past
				// 10. With the reload rising one per frame, that means at most one shot every 11
				// frames.
				if(game.actors[0].screenX<x-19 && game.actors[0].screenX>x-100 && reloadTimer>10 && !Hero.dead && game.actors[0].screenY>60 && pose==1 && !Hero.dead){
							game.enemyBullets.addElement(new BackgroundObject(x-19-20,y+6,5,5,0,false,
									                                game.screenWidth,game.screenHeight,-10,0,(byte)6,game));
					                        
					                    	reloadTimer=0;
					                    	cycleCounter=0;
				}else
				if(game.actors[0].screenX>x-19+34 && game.actors[0].screenX<x+150 && reloadTimer>10 && !Hero.dead && game.actors[0].screenY>60 && pose==4 && !Hero.dead){
							game.enemyBullets.addElement(new BackgroundObject(x-19+34,y+6,5,5,0,false,
							                                game.screenWidth,game.screenHeight,10,0,(byte)6,game));
					                   
							reloadTimer=0;
							cycleCounter=60;
					  }
				
				break;	
				
			case 40://camera and laser cannon enemy
				
				x=spawnX-Game.scrollX;
				// The camera sweeps through pose 1 for 20 frames, pose 2 for 20, pose 3 for 20 and
				// pose 2 for 20. At 80 the timer resets while the pose stays at 2 for that frame.
				if(!dying && !Hero.dead){
					++attackTimer;
					if(attackTimer<20)pose=1;
					else if(attackTimer<40)pose=2;
					else if(attackTimer<60)pose=3;
					else if(attackTimer<80)pose=2;
					else attackTimer=0;
				}
					
					if(!dying && !Hero.dead){
						switch(pose){
						
						// When the hero is in the zone the camera is facing, the timer is pinned
						// to the start of that zone's window, so the sweep stops there for as long
						// as the hero stays in it.
						case 1: 
							if(game.actors[0].screenX<x-10 && game.actors[0].screenX>x-40){
								camActive=true;//enable camera's ability to track hero
								attackTimer=0;
							}break;
								
						case 2: if(game.actors[0].screenX>=x-10 && game.actors[0].screenX<=x+10){
							camActive=true;//enable camera's ability to track hero
							attackTimer=30;
						}break;
						case 3: if(game.actors[0].screenX>=x+10 && game.actors[0].screenX<=x+40){
							camActive=true;//enable camera's ability to track hero
							attackTimer=50;
						}break;
								
						default: 
					}
					}
					if(beamActive){//if laser cannon is deployed, fire from it
						// The reload counts 1 to 31 and is then reset to 0, and the increment
						// below makes it 1 again. When the hero is dead at that reset, the gun
						// switches to retracting.
						if(reloadTimer>30){reloadTimer=0; 
								if(Hero.dead){//if hero is dead retract the laser cannon
									beamActive=false;
									beamRetract=true;
								}
						}reloadTimer++;
						// Six shots per 31-frame cycle, each from a slightly different point on
						// the gun. These match the frames on which paint() draws the gun kicked
						// right.
						switch(reloadTimer){
						
						case 5:
									game.enemyBullets.addElement(new BackgroundObject(x+gunOffset,y+dropOffset+36,5,5,0,false,
						                                game.screenWidth,game.screenHeight,-10,0,(byte)7,game));
							break;
						case 10: game.enemyBullets.addElement(new BackgroundObject(x+1+gunOffset,y+dropOffset+33,5,5,0,false,
				                                game.screenWidth,game.screenHeight,-10,0,(byte)7,game));
				                
							break;
						case 15: game.enemyBullets.addElement(new BackgroundObject(x+3+gunOffset,y+dropOffset+33,5,5,0,false,
			                                game.screenWidth,game.screenHeight,-10,0,(byte)7,game));
					                
									
							break;
						case 20: game.enemyBullets.addElement(new BackgroundObject(x+4+gunOffset,y+dropOffset+36,5,5,0,false,
				                                game.screenWidth,game.screenHeight,-10,0,(byte)7,game));
					                
							break;
						case 25: game.enemyBullets.addElement(new BackgroundObject(x+3+gunOffset,y+dropOffset+39,5,5,0,false,
					                                game.screenWidth,game.screenHeight,-10,0,(byte)7,game));
						                
								
						 break;
						case 30: game.enemyBullets.addElement(new BackgroundObject(x+1+gunOffset,y+dropOffset+39,5,5,0,false,
						                                game.screenWidth,game.screenHeight,-10,0,(byte)7,game));
						                
								
						 		break;
								
						}			
					}
				
					break;		
					
			case 100:
				if(!removed){
					x=spawnX-Game.scrollX;
					// A collected pickup rises 5 px per frame and acts once it is above y 10. Kind
					// 100 sets Game.nextState to 6 and restarts Game.stageTick.
					if(dying){
						y-=5;
						if(y<10){Game.nextState=6; Game.stageTick=0; removed=true;}
					}
				}
				break;	
				
				
			case 101:
				if(!removed){
					x=spawnX-Game.scrollX;
					if(dying){
						y-=5;
						// Kind 101 instead adds 5 to Game.bonusScroll.
						if(y<10){ Game.bonusScroll+=5; removed=true;}
					}
				}
				break;	
			
			}
									
	}
	result=true;
}catch(Exception ue){
System.out.println("Error in enemy  update : "+ue.toString());
}

return result;

}
	
	
/**
 * Boxes are half-open, so boxes that only touch do not count as overlapping. For example, x1 0
 * with w1 10 and x2 10 fails both x tests. Each axis checks whether either box's start lies inside
 * the other's span.
 */
protected static boolean collides(int x1, int y1, int w1, int h1,   int x2, int y2, int w2, int h2) {
	
		boolean overlapX = false;
	        boolean overlapY = false;
	 
	        // Check to see if an projected x of point lies between the two ranges
	        if (((x2 >= x1) && (x2 < x1 + w1)) || ((x1 >= x2) && ((x1 < x2 + w2))))overlapX = true;

	        // Check to see if an projected y of point lies between the two ranges
	        if (((y2 >= y1) && (y2 < y1 + h1)) || ((y1 >= y2) && ((y1 < y2 + h2)))) overlapY = true;
	        
	        // make sure atleast one of the area points lies between both range of x and y
	        if(overlapX && overlapY) return true; else return false;
	}

}
