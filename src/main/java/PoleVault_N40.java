/*
 * Pole-vault game for Nokia phones built on MIDP and the Nokia UI API. A Timer calls FieldMover
 * every 70 ms, and FieldMover passes each tick to the scroll method of the intro canvas, the game
 * canvas or one of the two network forms, chosen by the shared state code. All screens read and
 * write this MIDlet's package fields, so moving between screens means setting state and calling
 * display.setCurrent. GameCanvas.paint both draws and advances each attempt from the phase held in
 * stnd: height choice, run, plant, jump or foul, result and optional replay. After the third
 * attempt, End opens Gameover, which picks the best height. The submit prompt then leads to name
 * entry, which sorts the local table and saves it through SaveGame as one delimited string, and
 * optionally to SubmitPoints, which sends the score over HTTP.
 */
import com.nokia.mid.sound.Sound;
import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.DirectUtils;
import com.nokia.mid.ui.FullCanvas;

import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

/**
 * Holds every piece of game and menu state as package fields. The nested screen classes keep a
 * reference to this MIDlet and switch screens by writing state and calling display.setCurrent.
 */
public class PoleVault_N40 extends MIDlet
{ 

Display display;
Intro intro;
GameCanvas gameCanvas;
Gameover gameover;
SubmitPoints subPts;
ShowScore shwScr;

/**
 * Replaced by a fresh task in startApp, because a TimerTask that has already been scheduled cannot
 * be scheduled again.
 */
FieldMover mover = new FieldMover(this);
Timer timer = new Timer();
	/**
	 * Counts painted game frames since the game canvas was entered, capped at 2. GameCanvas.scroll
	 * takes the value 2 as proof that the canvas was on screen, so losing visibility after that
	 * turns pause on.
	 */
	public int gamePaint;
	/**
	 * While true, GameCanvas.paint draws only the PAUSED banner, and the game key handler ignores
	 * every key except the -7 toggle.
	 */
	public boolean checkPause;
	/**
	 * True when the player answered Yes on the state 13 prompt. Entername reads it to choose
	 * between opening SubmitPoints and returning to the menu.
	 */
	public boolean	yes;		

	/**
	 * Scratch buffer shared by the four loadSound calls. Each Sound gets its own copy trimmed to
	 * the bytes read, so later loads do not change earlier sounds. A single read takes at most 200
	 * bytes of a resource.
	 */
	byte[] soundBuffer=new byte[4*50];

		/**
		 * Field initializers run in textual order, so soundBuffer above already exists here.
		 * loadSound returns null for any resource it cannot read.
		 */
		Sound intros = loadSound(this, "/intro1.ott", soundBuffer);
		Sound clear= loadSound(this, "/goodjump.ott", soundBuffer);		
		Sound over= loadSound(this, "/over.ott", soundBuffer);
		Sound fail= loadSound(this, "/foul.ott", soundBuffer);

	public Image bullet;
	public Image menu;
	public Image bg2;
	public Image imgintro;
	public Image imgbg;
	public Image back;
 
 /**
  * Gap subtracted from the gridWipe strip width. FIRE on most intro screens and PlayAgain reset it
  * to 0, so the wipe starts over.
  */
 int   varS;
	/**
	 * Screen code: 0 splash, 1 intro picture, 2 main menu, 3 game text, 4 how to play, 5 local top
	 * score, 6 hall-of-fame notice, 7 about, 8 exit, 10 game, 11 score submit, 12 online scores,
	 * 13 submit prompt, 15 game over. FieldMover sends 10, 11 and 12 to their own scroll methods
	 * and every other code to Intro.scroll.
	 */
	int	state;
	/**
	 * Splash progress counter, incremented on every Intro paint.
	 */
	int   count;  
	/**
	 * Set to 5 on each paint of the intro picture. Intro.scroll needs this value to leave the
	 * picture on fire, and clears it once it has done so.
	 */
	int   introWait;
	int   selectx;
	int   selecty;	
	int   selectno;
	int	up;
	int	down;
	int	right;
	int	left;
	/**
	 * Set to 1 by a fire or left-soft-key press on the Intro canvas. Intro.scroll clears it when
	 * it acts on it, so one press causes at most one transition.
	 */
	int	fire;
	/**
	 * 0 means sound on and 1 means off. Each play site in the game tests for 0.
	 */
	int	sound = 0;
	/**
	 * Filled in from the canvas size by the GameCanvas constructor, then used by every screen.
	 */
	int   screenW;
	int	screenH;
	int	introcnt ;
	/**
	 * 1 once the game canvas has painted and 0 after game over. The menu uses it to show either
	 * Continue2play or Start2play.
	 */
	int	game;
	/**
	 * Selected main-menu entry, 1 to 8, wrapping at both ends.
	 */
	int	no;
	/**
	 * Current page of a multi-page text screen. The menu paint resets it to 0, so each text screen
	 * opens on its first page.
	 */
	int	xy;
	/**
	 * 1 after a finished game. Entering state 10 while it is set calls PlayAgain before the game
	 * canvas is shown.
	 */
	int	gameend;

	int	score;
	//game images
	public Image   tnbar;
	public Image   height;
	public Image   spbar;
	public Image   p1;public Image p2;public Image p3; public Image p4;
	public Image   p5;
	public Image   arrow;
	public Image   pole;
	
	public Image   p6;public Image p7;public Image p8;
	public Image   p9;public Image p10;public Image p11;public Image p12;public Image p13;public Image p14;public Image p15;

	
	//normal variables
	int   	bgy;int	flaggrod ;int flaggcollide;
	/**
	 * level (1 to 5) follows from the chosen height. It sets how fast power decays and how much
	 * tension a clear jump needs. hty shifts the crossbar image up as level rises. stotsn keeps
	 * the tension copied while fire is held during the jump.
	 */
	int   stotsn;int tsn;int level ; int htx; int hty;int lowerFrame  ;
	/**
	 * power is the width of the speed bar, 0 to 70. xOff shifts the plant and jump poses according
	 * to runway position. stob2x keeps the box x saved at the moment of the plant.
	 */
	int	power  ;int foulCount  ;int xOff  ;int stob2x ; int foulFrame  ;int jumpFrame ;int flaggjump ;
	int	flaggst1  ;int gmt ; int idx ; int gameTick ;int reinitialize  ;
	/**
	 * bgx and bgx1 are two copies of the 128 px background kept 128 px apart. stnd is the attempt
	 * phase: 1 ready, 2 running, 3 jump, 4 failed plant, 5 overrun foul. speed drives background
	 * scrolling, and run counts recent taps.
	 */
	int	bgx ;int bgx1  ; int stnd;int speed;int  Press1 ;int	flaggrun;int	menufire ;
	/**
	 * attempt runs from 1 to 3. ht1, ht2 and ht3 are the metre, decimetre and centimetre digits of
	 * the bar height, and xt is the same height in centimetres (360 to 610). storext1 to storext3
	 * hold each attempt's cleared height in centimetres, with 0 meaning foul. dist is the runner's
	 * position on the runway bar.
	 */
	int	attempt ;int ht1;int ht2 ; int ht3;int xt; int storext;int dist ; int b2x ; int runFrame ;
	/**
	 * mxy is the height digit being edited, 0 to 2. clsh is set at the plant and stops the box
	 * from sliding.
	 */
	int	mxy  ;int run; int storext1 ; int storext2  ; int storext3; int clsh;int yOff ;
	/**
	 * Replay is set when the jump animation ends and brings up the result screen. On that screen,
	 * key 0 sets strt to replay the jump and fire sets stp to continue. replayFrame steps through
	 * the replay.
	 */
	int	intcont  ;int menuTick  ;int lef ;int righ; int strt ;int stp ;int replayFrame;int Replay;
	/**
	 * 1 while jumping or Lower draw the box and bar for the current frame, so GameCanvas.paint
	 * skips its own box drawing.
	 */
	int   draw;


	/**
	 * Local high-score table serialized as name@score/name*score~name^score(name)score, with
	 * scores in centimetres. restartGame parses this string and Entername rebuilds it.
	 */
	String store;
	String temp1;  
	String name1;
	/**
	 * Four local name and score slots, kept in step with each other. Slot 3 is overwritten by the
	 * latest result before sorting, and the local top-score screen shows only the first three.
	 */
	String[] str = {"Derek", "Russ", "Brad", "Toby"};
	int[] scr = {00,0,0,0};
	/**
	 * Creating Entername here also creates the shared name TextField, because its constructor
	 * assigns outer.name.
	 */
	public int temp;public int xch; public Entername enterName = new Entername(this);
	public TextField name;

	//This method initializes the display and initializes the classes
	public PoleVault_N40()	
	{  
		
		// The GameCanvas constructor already writes screenW, screenH and the first attempt's
		// values into this MIDlet, before the display is fetched.
		intro = new Intro(this);
  		gameCanvas = new GameCanvas(this);
		display = Display.getDisplay(this);
		subPts = new SubmitPoints(this);
		shwScr = new ShowScore(this);
	}

	
 	
/**
 * Fills an arc of a w by h ellipse centred on cx, cy, starting at angle ia and spanning ia1
 * degrees, in colour col.
 */
public void ellipse(Graphics g,int cx, int cy,int w,int h,int ia,int ia1,int col) 
{			g.setColor(col);
			g.fillArc(cx - w / 2, cy - h / 2,w,h ,ia ,ia1);
}
//grid wipe drawn over the info screens
public void gridWipe(Graphics g)
{
			g.setColor(0x1e90ff);
	// Draws twenty vertical and twenty horizontal strips every 10 px, each 10 - varS wide. With
	// varS 0 they cover 200 px solid. varS then grows by 2 per paint up to 12, so the strips thin
	// to 8, 6, 4 and 2 px and then vanish, uncovering the text drawn after them.
	for(int i=0;i<20;i++)
	{ 
			g.fillRect(0+i*10, 0,  10-varS , screenH);
			g.fillRect(0,0+i*10,  screenW ,  10-varS);		
	}
		if(varS<=10)
		varS+=2;
}
//for more playing again
public void PlayAgain()
{

	// initialize all variables
	stnd = 1;
	// Restores the values a new game needs, including clearing all three attempt results so that
	// Gameover starts fresh.
	bgx = 0;
	bgx1 = 128;
	gameTick = 0;
	 	
	stnd = 1;
	speed = 2;
	Press1 = 0;

	//menu
	flaggrun = 0;
	menufire = 0;
	attempt = 0; 
	// Sets the height back to 3.60 m. The digits 3, 6, 0 and xt 360 must always describe the same
	// height.
	ht1=3;ht2=6;ht3=0;xt = 360;
	//game variables

	dist = 5;
	b2x = 132;
	 
	power = 0;
	 clsh = 0;

	flaggst1 = 0;
	flaggjump = 0;
	run = 0;
	flaggrod = 0; 
	foulCount = 0;
	jumpFrame = 0;
	lowerFrame = 0;
	tsn = 0;
	stotsn = 0;
	 	varS = 0;

	storext = 0;
	storext1 = 0;
	storext2 = 0;
	storext3 = 0;
	xOff = 0;
	strt = 0;
	stp = 0;
	Replay = 0;
	replayFrame = 0;
}


 
/**
 * Draws the runner pose for run frame 0 to 3, plus the pole line. A frame above 3 is drawn as 0
 * here, while the caller wraps its own runFrame separately.
 */
public void running(Graphics g, int storex)
{
	if(storex>3)
	storex = 0;

	// Standing pose. power is zeroed on every frame the runner stands, so the speed bar empties
	// when tapping stops.
	if(flaggst1 == 1)
	{
		power = 0;
		g.drawImage(p1,12,65, 20);
		g.setColor(0xe4d1ce);
		g.drawLine(24,78,50,58);
	}
	else if(storex == 0)
	{
		g.drawImage(p2,12,65, 20);
		g.setColor(0xe4d1ce);
		g.drawLine(33,72,50,58);
	}
	else if(storex == 1)
	{
		g.drawImage(p3,14,68, 20);
		g.setColor(0xe4d1ce);
		g.drawLine(32,78,58,58);
	}
	else if(storex == 2)
	{
		g.drawImage(p4,12,66, 20);
		g.setColor(0xe4d1ce);
		g.drawLine(34,74,52,58);
	}
	else if(storex == 3)
	{ 
		g.drawImage(p5,14,68, 20);
		g.setColor(0xe4d1ce);
		g.drawLine(32,78,58,58);
	} 
}
/**
 * Overrun-foul poses for frames 0 to 2. The caller holds foulFrame at 2 and sets the line colour
 * before calling.
 */
public void Foul(Graphics g, int storex) 
{ 
	if(storex == 0)
	{
		g.drawImage(p6,17+xOff,64, 20);
		g.drawLine(40+xOff,72,71+xOff, 85);
	}
	else if(storex == 1)
	{
		g.drawImage(p7,18+xOff,59, 20);
		g.drawLine(44+xOff,67,79+xOff, 83);
	}
	else if(storex == 2)
	{ 
		g.drawImage(p8,24+xOff,55, 20);
		g.drawLine(46+xOff,63,92+xOff, 87);
	}
}

//jumping()
public void jumping(Graphics g, int storex) 
{
	// Needed for frames 13 to 20, which draw p15 rotated by 270 degrees through
	// DirectGraphics.drawImage. Frames 0 to 4 show the plant, 5 to 11 the flight, 12 the landing
	// and 13 to 20 the vaulter lying on the mat.
	DirectGraphics dg = DirectUtils.getDirectGraphics(g);
	if(storex == 0)
	{
		g.drawImage(p6,17+xOff,64, 20);
		g.drawLine(40+xOff,72,71+xOff, 85);
	}
	else if(storex == 1)
	{
		g.drawImage(p7,18+xOff,59, 20);
		g.drawLine(44+xOff,67,79+xOff, 83);
	}
	else if(storex == 2)
	{ 
		g.drawImage(p8,24+xOff,55, 20);
		g.drawLine(46+xOff,63,92+xOff, 87);
	}
	else if(storex == 3)
	{ 
		g.drawImage(p9,35+xOff,56, 20);
	}
	else if(storex == 4)
	{ 
		g.drawImage(p10,54+xOff,44, 20);
	}
	else if(storex == 5)
	{		 
			// Across the flight frames bgy goes 4, 11, 32, 32, 11, 4, 0, shifting the whole scene
			// down and back to follow the vaulter. Setting draw to 1 stops paint from drawing the
			// box a second time.
			bgy = 4;
			// In replay mode paint has cleared the screen, so the background is redrawn here at
			// the same vertical offset.
			if(strt == 1)
			g.drawImage(back, 0,bgy,20);
			draw = 1;
			g.drawImage(p11,72+xOff,6+yOff, 20);
			g.drawLine(83+xOff,47+yOff,88+xOff, 89+yOff);
			g.drawImage(pole,b2x+33,bgy-33, 20);		
			g.drawImage(bg2,b2x,bgy-33, 20);
			// A knocked bar (flaggrod 1) is drawn 2 px lower here and further down in later
			// frames, reaching 80 px at frame 11, so it appears to fall.
			if(flaggrod != 1)
			g.drawImage(height, b2x+17,hty+bgy, 20);
			else if(flaggrod == 1)
			g.drawImage(height,b2x+17,hty+bgy+2,20);
			g.setColor(0x5f2131);
			g.fillRect(b2x+49,bgy+92,60,20); 
			g.setColor(0xab3a58);
			g.fillRect(b2x+49,85+bgy,60,7);
			g.setColor(0x000000); 
			g.fillRect(b2x+49,91+bgy,60,1);
			g.fillRect(b2x+49,84+bgy,60,1);
	}
	else if(storex == 6)
	{		  
			draw = 1;
			bgy = 11;
			if(strt == 1)
			g.drawImage(back, 0,bgy,20);
			g.drawImage(p12,77+xOff,9+yOff, 20);
			g.drawLine(81+xOff,53+yOff,85+xOff, 104+yOff);
			g.drawImage(pole,b2x+33,bgy-33, 20);		
			g.drawImage(bg2,b2x,bgy-33, 20);	
			if(flaggrod != 1)
			g.drawImage(height, b2x+17,hty+bgy, 20);
			else if(flaggrod == 1)
			g.drawImage(height,b2x+17,hty+bgy+5,20);
			g.setColor(0x5f2131);
			g.fillRect(b2x+49,bgy+92,60,20); 
			g.setColor(0xab3a58);
			g.fillRect(b2x+49,85+bgy,60,7);
			g.setColor(0x000000);
			g.fillRect(b2x+49,91+bgy,60,1);
			g.fillRect(b2x+49,84+bgy,60,1);
	}
	else if(storex == 7)
	{ 
			draw = 1;
			bgy = 32;
			if(strt == 1)
			g.drawImage(back, 0,bgy,20);
			g.drawImage(p13,90+xOff,12+yOff, 20);
			g.drawLine(86+xOff,60+yOff,88+xOff, 118+yOff);
			g.drawImage(pole,b2x+33,bgy-33, 20);		
			g.drawImage(bg2,b2x,bgy-33, 20);	
			g.setColor(0x5f2131);
			g.fillRect(b2x+49,bgy+92,60,20); 
			g.setColor(0xab3a58);
			g.fillRect(b2x+49,85+bgy,60,7);
			g.setColor(0x000000);
			g.fillRect(b2x+49,91+bgy,60,1);
			g.fillRect(b2x+49,84+bgy,60,1); 
			// Frame 7 compares the kept tension with 10 + 10 × level. Level 3 needs 40, so a
			// stotsn of 35 sets flaggrod and the bar falls in the following frames. At level 1 a
			// stotsn of 24 passes, and with the bar still up, xt is stored as the current
			// attempt's result.
			if(stotsn<20 && level == 1)
			flaggrod = 1;
			else if(stotsn<30 && level == 2)
			flaggrod = 1;
			else if(stotsn<40 && level == 3)
			flaggrod = 1;
			else if(stotsn<50 && level == 4)
			flaggrod = 1;
			else if(stotsn<60 && level == 5)
			flaggrod = 1;
			else if(flaggrod != 1)
			{
				// Each attempt has its own result slot. A replay runs this frame again and stores
				// the same xt.
				if(attempt == 1)
				storext1 = xt;
				else if(attempt == 2)
				storext2 = xt;
				else if(attempt == 3)
				storext3 = xt;
			}
			else if(flaggrod == 1)
			{
					g.setColor(0xff0000);
					g.setFont(Font.getFont(0,1,8));
					g.drawString("FOUL",screenW/2-5,screenH/2,Graphics.TOP | Graphics.HCENTER);
					System.out.println("3");
					g.drawImage(height,b2x+17,hty+bgy+8,20);

					// Skipped during a replay and when sound is off. The other tunes are stopped
					// first so that fail plays alone.
					if(Replay!=1 && sound == 0)
					{
						intros.stop();
						clear.stop();
						fail.stop();
						over.stop();
						fail.play(1);
					}
			}
			else
			{
					
					g.drawImage(height,b2x+17,hty+bgy,20);

					if(Replay!=1 && sound == 0)
					{
						intros.stop();
						clear.stop();
						fail.stop();
						over.stop();
						fail.play(1);
					}
			}
	} 
	else if(storex == 8)
	{ 
			draw = 1;
			bgy = 32;		
			if(strt == 1)
			g.drawImage(back, 0,bgy,20);
			g.drawImage(p14,102+xOff,14+yOff, 20);
			g.drawLine(80+xOff,55+yOff,87+xOff, 115+yOff);
			g.drawImage(pole,b2x+33,bgy-33, 20);		
			g.drawImage(bg2,b2x,bgy-33, 20);	
			g.setColor(0x5f2131);
			g.fillRect(b2x+49,bgy+92,60,20); 
			g.setColor(0xab3a58);
			g.fillRect(b2x+49,85+bgy,60,7);
			g.setColor(0x000000);
			g.fillRect(b2x+49,91+bgy,60,1);
			g.fillRect(b2x+49,84+bgy,60,1); 
 	
	 
			if(flaggrod != 1)
			g.drawImage(height, b2x+17,hty+bgy, 20);
			else
			{
				g.drawImage(height,b2x+17,hty+bgy+15,20);

				g.setColor(0xff0000);
				g.setFont(Font.getFont(0,1,0));
				g.drawString("FOUL",screenW/2-5,screenH/2,Graphics.TOP | Graphics.HCENTER);

			}
	}
	else if(storex==9)
	{
			draw = 1;
			bgy = 11;
			if(strt == 1)
			g.drawImage(back, 0,bgy,20);
			g.drawImage(p15,116+xOff,36, 20);
			g.drawLine(63+xOff,66,86+xOff, 119);	
			g.drawImage(pole,b2x+33,bgy-33, 20);
			g.drawImage(bg2,b2x,bgy-33, 20);	
			g.setColor(0x5f2131);
			g.fillRect(b2x+49,bgy+92,60,20); 
			g.setColor(0xab3a58);
			g.fillRect(b2x+49,85+bgy,60,7);
			g.setColor(0x000000);
			g.fillRect(b2x+49,91+bgy,60,1);
			g.fillRect(b2x+49,84+bgy,60,1);
						
			if(flaggrod != 1)
			g.drawImage(height, b2x+17,hty+bgy, 20);
			else
			{
				g.drawImage(height,b2x+17,hty+bgy+40,20);
				g.setColor(0xff0000);
				g.setFont(Font.getFont(0,1,8));
				g.drawString("FOUL",screenW/2-5,screenH/2,Graphics.TOP | Graphics.HCENTER);

			}

	}
	else if(storex==10)
	{
			draw = 1;
			bgy = 4;
			if(strt == 1)
			g.drawImage(back, 0,bgy,20);
			g.drawImage(p15,116+xOff,36, 20);
			g.drawLine(38+xOff,66,81+xOff, 89);	
			g.drawImage(pole,b2x+33,bgy-33, 20);	
			g.drawImage(bg2,b2x,bgy-33, 20);	
			g.setColor(0x5f2131);
			g.fillRect(b2x+49,bgy+92,60,20); 
			g.setColor(0xab3a58);
			g.fillRect(b2x+49,85+bgy,60,7);
			g.setColor(0x000000);
			g.fillRect(b2x+49,91+bgy,60,1);
			g.fillRect(b2x+49,84+bgy,60,1);
	
			if(flaggrod != 1)
			g.drawImage(height, b2x+17,hty+bgy, 20);
			else
			{
				g.drawImage(height,b2x+17,hty+bgy+60,20);
				g.setColor(0xff0000);
				g.setFont(Font.getFont(0,1,0)); 
				g.drawString("FOUL",screenW/2-5,screenH/2,Graphics.TOP | Graphics.HCENTER);
				 
			}
	}
	else if(storex==11)
	{
			draw = 1;
			bgy = 0;
			if(strt == 1)
			g.drawImage(back, 0,bgy,20);
			g.drawImage(p15,116+xOff,36, 20);
			g.drawLine(28+xOff,96,78+xOff, 96);	
			g.drawImage(pole,b2x+33,bgy-33, 20);		
			g.drawImage(bg2,b2x,bgy-33, 20);		
			g.setColor(0x5f2131);
			g.fillRect(b2x+49,bgy+92,60,20); 
			g.setColor(0xab3a58);
			g.fillRect(b2x+49,85+bgy,60,7);
			g.setColor(0x000000);
			g.fillRect(b2x+49,91+bgy,60,1);
			g.fillRect(b2x+49,84+bgy,60,1);

			if(flaggrod != 1)
			g.drawImage(height, b2x+17,hty+bgy, 20);
			else
			{
				g.drawImage(height,b2x+17,hty+bgy+80,20);
				g.setColor(0xff0000);
				g.setFont(Font.getFont(0,1,8));
				g.drawString("FOUL",screenW/2-5,screenH/2,Graphics.TOP | Graphics.HCENTER);

			}
		} 
	else if(storex == 12)
	{
		// Landing frame. draw is cleared so that paint draws the box again at its resting
		// position.
		g.drawImage(p15,116+xOff,41, 20);
		g.drawLine(28+xOff,96,78+xOff, 96);
		draw = 0;
	}
	else if(storex == 13)
	{
		// Frames 13 to 20 hold the rotated vaulter on the mat. The caller stops calling after
		// frame 20.
		dg.drawImage(p15,116+xOff,67, 20,270);
		 g.drawLine(28+xOff,96,78+xOff, 96);
	}
	else if(storex == 14)
	{
		dg.drawImage(p15,116+xOff,70, 20,270);
		 g.drawLine(28+xOff,96,78+xOff, 96);
	}
	else if(storex == 15)
	{
		dg.drawImage(p15,116+xOff,70, 20,270);	
		 g.drawLine(28+xOff,96,78+xOff, 96);

	}
	else if(storex == 16)
	{  
		dg.drawImage(p15,116+xOff,70, 20,270);	
		 g.drawLine(28+xOff,96,78+xOff, 96);

	}
	else if(storex == 17)
	{   
		dg.drawImage(p15,116+xOff,70, 20,270);
		 g.drawLine(28+xOff,96,78+xOff, 96);

	}
 
	else if(storex == 18)
	{  
		dg.drawImage(p15,116+xOff,70, 20,270);	
		 g.drawLine(28+xOff,96,78+xOff, 96);

	}
	else if(storex == 19)
	{  
		dg.drawImage(p15,116+xOff,70, 20,270);	
		 g.drawLine(28+xOff,96,78+xOff, 96);

	}
	else if(storex == 20)
	{
		dg.drawImage(p15,116+xOff,70, 20,270);	
		 g.drawLine(28+xOff,96,78+xOff, 96);
	}

}

//for foul function
public void Lower(Graphics g, int storex) 
{
	// Failed-plant animation. It uses the same poses as jumping but with fixed y positions, no
	// tension check and no stored result. The bar is drawn only while flaggrod is not 1.
	DirectGraphics dg = DirectUtils.getDirectGraphics(g);
	if(storex == 0)
	{
		g.drawImage(p6,17+xOff,64, 20);
		g.drawLine(40+xOff,72,71+xOff, 85);
	}
	else if(storex == 1)
	{
		g.drawImage(p7,18+xOff,59, 20);
		g.drawLine(44+xOff,67,79+xOff, 83);
	}
	else if(storex == 2)
	{ 
		g.drawImage(p8,24+xOff,55, 20);
		g.drawLine(46+xOff,63,92+xOff, 87);
	}
	else if(storex == 3)
	{ 
		g.drawImage(p9,35+xOff,56, 20);
	}
	else if(storex == 4)
	{ 
		g.drawImage(p10,54+xOff,44, 20);
	}
	else if(storex == 5)
	{   
		draw = 1;		 
		g.drawImage(p11,72+xOff,6, 20);
		g.drawLine(83+xOff,47,88+xOff, 89);
		bgy = 4;
		g.drawImage(pole,b2x+33,bgy-33, 20);
		g.drawImage(bg2,b2x,bgy-33, 20);
		if(flaggrod != 1)
		g.drawImage(height, b2x+17,hty+bgy, 20); 
		g.setColor(0x5f2131);
		g.fillRect(b2x+49,bgy+92,60,20); 
		g.setColor(0xab3a58);
		g.fillRect(b2x+49,85+bgy,60,7);
		g.setColor(0x000000);
		g.fillRect(b2x+49,91+bgy,60,1);
		g.fillRect(b2x+49,84+bgy,60,1);

	}
	else if(storex == 6)
	{
		draw = 1; 
		g.drawImage(p12,77+xOff,9, 20);
		g.drawLine(81+xOff,53,85+xOff, 104);
		bgy = 11;		 
		g.drawImage(pole,b2x+33,bgy-33, 20);
		g.drawImage(bg2,b2x,bgy-33, 20);
		if(flaggrod != 1)
		g.drawImage(height, b2x+17,hty+bgy, 20);
		g.setColor(0x5f2131);
		g.fillRect(b2x+49,bgy+92,60,20); 
		g.setColor(0xab3a58);
		g.fillRect(b2x+49,85+bgy,60,7);
		g.setColor(0x000000);
		g.fillRect(b2x+49,91+bgy,60,1);
		g.fillRect(b2x+49,84+bgy,60,1);

	}
	else if(storex == 7)
	{ 
		draw = 1;
		g.drawImage(p13,90+xOff,40, 20);
		g.drawLine(86+xOff,60,88+xOff, 118);
		 		
		bgy = 32;
		g.drawImage(pole,b2x+33,bgy-33, 20);
		g.drawImage(bg2,b2x,bgy-33, 20);
		if(flaggrod != 1)
		g.drawImage(height, b2x+17,hty+bgy, 20);
		g.setColor(0x5f2131);
		g.fillRect(b2x+49,bgy+92,60,20); 
		g.setColor(0xab3a58);
		g.fillRect(b2x+49,85+bgy,60,7);
		g.setColor(0x000000);
		g.fillRect(b2x+49,91+bgy,60,1);
		g.fillRect(b2x+49,84+bgy,60,1);
	}

	else if(storex == 8)
	{ 
		// Frame 8 does not set bgy, so it keeps the 32 set by frame 7.
		draw = 1; 
		g.drawImage(p14,102+xOff,39, 20);
		g.drawLine(80+xOff,55,87+xOff, 115);
		
		g.drawImage(pole,b2x+33,bgy-33, 20);
		g.drawImage(bg2,b2x,bgy-33, 20);
		if(flaggrod != 1)
		g.drawImage(height, b2x+17,hty+bgy, 20);
		g.setColor(0x5f2131);
		g.fillRect(b2x+49,bgy+92,60,20); 
		g.setColor(0xab3a58);
		g.fillRect(b2x+49,85+bgy,60,7);
		g.setColor(0x000000);
		g.fillRect(b2x+49,91+bgy,60,1);
		g.fillRect(b2x+49,84+bgy,60,1);
 	}
	else if(storex==9)
	{
		draw = 1;
		g.drawImage(p15,116+xOff,38, 20);
		g.drawLine(63+xOff,66,86+xOff, 119);	

		bgy = 11;
		 
		g.drawImage(pole,b2x+33,bgy-33, 20);
		g.drawImage(bg2,b2x,bgy-33, 20);

		if(flaggrod != 1)
		g.drawImage(height, b2x+17,hty+bgy, 20);
		g.setColor(0x5f2131);
		g.fillRect(b2x+49,bgy+92,60,20); 
		g.setColor(0xab3a58);
		g.fillRect(b2x+49,85+bgy,60,7);
		g.setColor(0x000000);
		g.fillRect(b2x+49,91+bgy,60,1);
		g.fillRect(b2x+49,84+bgy,60,1);		
	}
	else if(storex==10)
	{   

		draw = 1;
		g.drawImage(p15,116+xOff,38, 20);
		g.drawLine(38+xOff,66,81+xOff, 89);	
		bgy = 4;
		g.drawImage(pole,b2x+33,bgy-33, 20);
		g.drawImage(bg2,b2x,bgy-33, 20);
		if(flaggrod != 1)
		g.drawImage(height, b2x+17,hty+bgy, 20);
		g.setColor(0x5f2131);
		g.fillRect(b2x+49,bgy+92,60,20); 
		g.setColor(0xab3a58);
		g.fillRect(b2x+49,85+bgy,60,7);
		g.setColor(0x000000);
		g.fillRect(b2x+49,91+bgy,60,1);
		g.fillRect(b2x+49,84+bgy,60,1);		
	}
	else if(storex==11)
	{  
		draw = 1;
		g.drawImage(p15,116+xOff,38, 20);
		g.drawLine(26+xOff,91,78+xOff, 96);	
		bgy = 0;
		g.drawImage(pole,b2x+33,bgy-33, 20);
		g.drawImage(bg2,b2x,bgy-33, 20);	
		if(flaggrod != 1)
		g.drawImage(height, b2x+17,hty+bgy, 20);
		g.setColor(0x5f2131);
		g.fillRect(b2x+49,bgy+92,60,20); 
		g.setColor(0xab3a58);
		g.fillRect(b2x+49,85+bgy,60,7);
		g.setColor(0x000000);
		g.fillRect(b2x+49,91+bgy,60,1);
		g.fillRect(b2x+49,84+bgy,60,1);
	}
	else if(storex == 12)
	{
		g.drawImage(p15,116+xOff,41, 20);
		g.drawLine(28+xOff,96,78+xOff, 96);
		draw = 0;
	}
	else if(storex == 13)
	{
		dg.drawImage(p15,116+xOff,70, 20,270);
		 g.drawLine(28+xOff,96,78+xOff, 96);		
	}
	else if(storex == 14)
	{
		dg.drawImage(p15,116+xOff,70, 20,270);
		 g.drawLine(28+xOff,96,78+xOff, 96);		
	}
	else if(storex == 15)
	{
		dg.drawImage(p15,116+xOff,70, 20,270);	
		 g.drawLine(28+xOff,96,78+xOff, 96);		
	}
	else if(storex == 16)
	{
		dg.drawImage(p15,116+xOff,70, 20,270);	
		 g.drawLine(28+xOff,96,78+xOff, 96);		
	}
	else if(storex == 17)
	{
		dg.drawImage(p15,116+xOff,70, 20,270);
		 g.drawLine(28+xOff,96,78+xOff, 96);		
	}
	else if(storex == 18)
	{
		dg.drawImage(p15,116+xOff,70, 20,270);	
		 g.drawLine(28+xOff,96,78+xOff, 96);		
	}
	else if(storex == 19)
	{  
		dg.drawImage(p15,116+xOff,70, 20,270);	
		 g.drawLine(28+xOff,96,78+xOff, 96);		
	}
	else if(storex == 20)
	{
		dg.drawImage(p15,116+xOff,70, 20,270);	
		 g.drawLine(28+xOff,96,78+xOff, 96);		
	}
}

	public void Sorting()
	{	
		 
		// Bubble sort into descending score order, moving each name together with its score. A
		// pass with no swap ends the sort. Example {500, 0, 0, 420}: pass 1 moves 420 to index 2,
		// pass 2 moves it to index 1, and pass 3 swaps nothing and stops. Equal scores keep their
		// order because the comparison is strict.
		for( int i = 0; i < scr.length ; i++)
		{  
			 xch = 0;
			for ( int j = 0; j < scr.length - i - 1; j++)
			{ 
			    if (scr[j] < scr[j+1])
				{
					temp = scr[j];
					temp1 = str[j];
					scr[j] = scr[j+1];
					str[j] = str[j+1];
					scr[j+1] = temp;
					str[j+1] = temp1;
					xch++;

				}
			}
		   if (xch == 0) break;
		}

	}	


	public void End()
	{			
		// A new Gameover is created for each game. Its constructor sets state 15, so the timer
		// stops driving the game canvas.
		gameover = new Gameover (this);
		display.setCurrent(gameover);	 
	}


	public static byte[] hexToBytes(String hex)
	{
		// Upper-casing lets a to f parse the same as A to F. Each pair becomes one byte: "1F"
		// gives 1 × 16 + 15 = 31. A trailing odd character is ignored, and characters that are not
		// hex digits give wrong values without any error.
		hex = hex.toUpperCase();
		byte[] bytes = new byte[hex.length() / 2];
		int i = 0;
		int j = 0;
		for (int k = hex.length() / 2; k > 0; k--) 
		{
			int m;
			if (((hex.charAt(i) >= '0') && (hex.charAt(i) <= '9'))) 
				m = hex.charAt(i) - '0';
			else
			{
				m = hex.charAt(i) - 'A' + 10;
			}
			m *= 16;
			int writ;
			if (((hex.charAt(i + 1) >= '0') && (hex.charAt(i + 1) <= '9')))
			{
				writ = m + (hex.charAt(i + 1) - '0');
			}
			else
				writ = m + (hex.charAt(i + 1) - 'A' + 10);

			bytes[j] = ((byte)writ);
			i += 2;
			j++;
		}
		return bytes;
	}


	public static Sound loadSound(MIDlet midlet, String resource, byte[] buffer)
	{
  		try{
			// getResourceAsStream returns null for a missing resource. The read below then throws,
			// and the catch turns that into a null result.
			DataInputStream dis = new DataInputStream(midlet.getClass().getResourceAsStream(resource));
			// A single read call. An empty resource returns -1, so the array allocation below
			// throws and null is returned.
			int len = dis.read(buffer);
			byte newbuf[] = new byte[len];
			System.arraycopy(buffer, 0, newbuf, 0, newbuf.length);
			// FORMAT_TONE is given only the bytes actually read from the resource.
			Sound mysound = new Sound(newbuf, Sound.FORMAT_TONE);
			dis.close();
			return mysound;
		   }
		   catch(Exception e)
		   {
		   	 e.printStackTrace();
		   }
		   return null;
		}

	void restartGame(String store)
    {
      // Splits the saved string at the first '@', '/', '*', '~', '^', '(' and ')'. Example:
      // "A@500/B*420~C^0(D)0" gives names A, B, C and D with scores 500, 420, 0 and 0. A null
      // string, a missing delimiter or a non-numeric score throws and is caught. Slots filled
      // before the error keep their new values, and the rest keep their defaults. A name
      // containing one of the delimiters moves the split points.
      try
      {
            // RESTORE THE DATA TO THE VARIABLES
 	      	str[0]= store.substring(0, store.indexOf('@'));
          scr[0] = Integer.parseInt(store.substring(store.indexOf('@') + 1, store.indexOf('/')));
	         
	      	str[1]= store.substring(store.indexOf('/')+1, store.indexOf('*'));
          scr[1]= Integer.parseInt(store.substring(store.indexOf('*')+1, store.indexOf('~')));
	        
	      	str[2]= store.substring(store.indexOf('~')+1, store.indexOf('^'));
          scr[2]= Integer.parseInt(store.substring(store.indexOf('^')+1, store.indexOf('(')));
	       
	     	str[3]= store.substring(store.indexOf('(')+1, store.indexOf(')'));
          scr[3]= Integer.parseInt(store.substring(store.indexOf(')')+1, store.length()));

      }
      catch (Exception E)
      { System.out.println("Here is an exception in reading Game settings" + E);}

    }

	public void startApp()
	{ 
		 // The saved table is loaded each time the MIDlet starts or resumes.
		 store = SaveGame.getGameData();
		 restartGame(store);


			// Returns to the splash screen with the menu selection on the first entry.
			state = 0;
			count = 0;
			up = 0;
			down = 0;
			fire = 0; 
			sound = 0;
			selectx = 0;
			selecty = 30;
			selectno=1;
			no= 1;
			mover = new FieldMover(this);
			// A cancelled Timer cannot schedule tasks again, so the old one is stopped and a new
			// Timer runs the new FieldMover every 70 ms from now on.
			timer.cancel();
			timer = new Timer();
		 	timer.schedule(mover, 0, 70);
			// Intro is shown first. FieldMover drives it because state 0 is not 10, 11 or 12.
			display.setCurrent(intro);
	}
	
	public void pauseApp() {}
	public void destroyApp(boolean unconditional)
	{
		// Stops the 70 ms loop, so no further scroll calls arrive.
		timer.cancel();
	}
	

	
	/**
	 * Form that fetches the online top scores and lists them. Its scroll method runs on the timer
	 * thread while state is 12.
	 */
	static class ShowScore extends Form implements CommandListener
	{
	private String[][] score;
	
	private String str;
	private Command cmBack;
	private Alert altErr;
	int cnt;
	/**
	 * TOP is both the number of rows requested from the server and the tick count at which scroll
	 * starts the request.
	 */
	public final static int TOP = 10;
     public final static int ROW = 10;
     public final static int COL = 2;
	private final PoleVault_N40 outer;
	ShowScore(PoleVault_N40 midlet)
	{			
		super("Hall of fame");
		outer = midlet;
		cmBack = new Command("Back",Command.BACK,1);
		altErr = new Alert("Connection Error");
		altErr.setString("Couldn't retirve data from the server.");
		altErr.setType(AlertType.ERROR);
		// The alert stays for 3000 ms, then the display falls back to the intro canvas named in
		// getScore's setCurrent call.
		altErr.setTimeout(3000);
		setCommandListener(this);
	}

	public void scroll()
	{
		
 		// Intro sets cnt to 1. The first tick appends the wait message, later ticks count up, and
 		// at 10 the blocking request runs on the timer thread. formatScore sets cnt to 0 so the
 		// fetch happens only once. If the request fails, cnt moves past 10 and stays idle.
 		if (cnt == TOP) getScore();
		if (cnt == 1) this.append("Please wait while retrieving online scores...");
		if (cnt > 0) cnt++;	
	}
	public void getScore()
	{	
					
					
					try
					{
					
						score = null;
						// One row beyond TOP leaves room for a trailing separator that starts an
						// empty row.
						score = new String[ROW + 1][COL];												
						str = "";
						String url;
						// The server base address comes from the application property
						// Score-Server.
						url = outer.getAppProperty("Score-Server") + "/wapsite/ShowScore.asp?game=PoleVault&series=40&top="+ TOP;
 						HttpConnection c = (HttpConnection) Connector.open(url);
						InputStream in = c.openInputStream();

						// When the content length is known, the body is read with a single
						// readFully. Otherwise bytes are read one at a time until end of stream.
						// Each byte becomes one char, so the reply is treated as single-byte text.
						int len = (int)c.getLength();
						c.getResponseCode();
						if(len > 0 )
						{
							byte [] data = new byte[len];
							new DataInputStream(in).readFully(data);
							for (int i = 0; i < data.length; i++)
							{
								str += (char) data[i];
							}
						}
						else
						{
							int ch;
							while ((ch = in.read()) != -1)
							{
							  str += (char) ch;
							}
						}
						formatScore();
					}
					catch (Exception ex) 
					{ 
						// On any failure the alert is shown over the intro menu and the form's
						// items are cleared, so the next visit starts empty.
						outer.state = 2;
						outer.display.setCurrent(altErr ,outer.intro);								
									
						while(size() > 0 )
						{
							 delete(size() - 1);
						}
						
						ex.printStackTrace();
					}
				}
				//splits the "~~"-separated reply into name/score pairs
				private void formatScore()
				{ 
					
					try
					{
						// Removes the wait message that scroll appended.
						delete(0);
						char ch;
						int countr = 0;
						int countc = 0;
						score[countr][countc] ="";
					for(int i=0;i<str.length() ;i++ )
					{ 
						ch = str.charAt(i);
						// A "~~" pair ends a field: after a name the column moves to 1, and after
						// a score the row advances. Example: "A~~500~~B~~420" fills row 0 with A
						// and 500 and row 1 with B and 420.
						if(ch == '~' && str.charAt(i+1)=='~')
						{ 
							if(countc == 1)
							{           
								countr++;
								countc = 0;
							}									
							else		
								countc++;
						
							score[countr][countc] ="";							
							i++;
						}
					else
						score[countr][countc] += str.charAt(i);
					}
							
		try
		{ 							
					// The list is then rebuilt from scratch under a heading.
					while(size() > 0 )
					{
						delete(size() -1);
	
					}
		}
		catch(Exception E)
		{			
	
		}			
		
 
 
					append("Top " + TOP + " scores\n"); 
					
					// Scores are in centimetres and are shown as metres with two decimals: 420
					// prints as 4.20 and 405 as 4.05. If the reply has fewer than TOP rows, the
					// first missing entry throws into the catch below, so the list ends at the
					// last complete row.
					for(int i=0;i<TOP;i++)
					{
						
 						if(score[i][0].length()!=0 || score[i][0] != "null")
  						append("" +(i+1) +". " +  score[i][0] +" - " + Integer.parseInt(score[i][1])/100+"."+
 									(Integer.parseInt(score[i][1])%100 < 10 ? "0" : "")+Integer.parseInt(score[i][1])%100+"\n");
 						
					}					
					cnt = 0;
				}
				catch(Exception e){
		
				}
					// Back is added whether or not formatting succeeded.
					addCommand(cmBack);
				
				}			
			
				
             	 	
      	public void commandAction(Command c, Displayable s) 
		{  
			
			if (c == cmBack)
			{ 
			
				// Back returns to the menu and empties the form. The Back command is removed so
				// that a later fill adds it only once.
				outer.state = 2;							   
				outer.display.setCurrent(outer.intro);
             	while(size() > 0 )
			    {
					 delete(size() - 1);
	
				}
				removeCommand(cmBack);
			 
				return;
				}
		
		}

			
		}
		
        /**
         * Form that sends the player's name and best height to the score server. The request runs
         * from scroll on the timer thread while state is 11.
         */
        static class SubmitPoints extends Form implements CommandListener
	{

		private Command cmCancel;		
		private Command cmOK;
		private Command cmTry;
	    private TextField txtName;
 		private String strName;
		private int points;
		/**
		 * Counts OK and Try Again presses since the last reset, so only the first press starts a
		 * submission.
		 */
		private int	 checkSub;
		public int cnt;
		private final PoleVault_N40 outer;
		SubmitPoints(PoleVault_N40 midlet)
		{			
			super("Submit Points"); 
			outer = midlet; 

			cmOK = new Command("OK", Command.SCREEN, 1);
			cmTry = new Command("Try Again", Command.SCREEN, 1);
			cmCancel = new Command("Cancel",Command.CANCEL,1);
		    
 			addCommand(cmCancel);
			setCommandListener(this);
		}

		public void scroll()
		{
	 	// OK or Try Again sets cnt to 1. cnt is incremented before the check, so the request runs
	 	// on the ninth tick, after which cnt moves past 10 and the countdown stops.
	 	if (cnt > 0)
		cnt++;
		if(cnt == 10)
		subPoints();
		}

		//percent-encodes a value for the query string
		private static String encodeParam(String s)
		{
			StringBuffer sb = new StringBuffer();
			for(int i=0;i<s.length();i++)
			{
				char ch = s.charAt(i);
				// Letters, digits, '_', '-', '.' and characters above 127 pass through unchanged,
				// and anything else becomes %XX. OR-ing with 0x100 forces three hex digits, so
				// substring(1) always keeps two: '&' (38) gives "126" and then "%26".
				if((ch>='a'&&ch<='z')||(ch>='A'&&ch<='Z')||(ch>='0'&&ch<='9')||ch=='_'||ch=='-'||ch=='.'||ch>127)
				sb.append(ch);
				else
				sb.append('%').append(Integer.toHexString(0x100|ch).substring(1).toUpperCase());
			}
			return sb.toString();
		}

		public void subPoints()
		{
		try
		{  
			// Spaces become underscores before encoding. The score is sent in centimetres.
			HttpConnection c = (HttpConnection)Connector.open(outer.getAppProperty("Score-Server") + "/wapsite/SubmitScore.asp?game=PoleVault&name="+ encodeParam(strName.replace(' ','_')) +"&score="+ points +"&series=40");
			// Reading the response code is what sends the request. Any reply code is treated as
			// success here.
			c.getResponseCode();

		
			    while(size() > 0 )
			    {
				 	delete(size() - 1);
				}

				// On success the form is emptied and the menu is shown.
				removeCommand(cmOK);
				removeCommand(cmTry);
				outer.state = 2;							   
				outer.display.setCurrent(outer.intro);	 
			}
			catch (Exception E)
			{
			E.printStackTrace();

					// On failure OK is replaced by Try Again, and checkSub is reset so that the
					// new command can start another attempt.
					removeCommand(cmOK);
					addCommand(cmTry);
					while(size()>=1)
					delete(size()-1);

					checkSub = 0;
					append("Connection Failed\n");
			}

		}
			
		
		public void commandAction(Command c, Displayable s)
		{
	    	if (c == cmCancel)
			{ 
   					// Cancel abandons the submission. Entername has already saved the local table.
   					while(size() > 0 )
			    	{
 							delete(size() - 1);
					}

 
					removeCommand(cmOK);
					removeCommand(cmTry);

					outer.state = 2;							   
					outer.display.setCurrent(outer.intro);	

 					checkSub = 0;

					return;
			}
				 
			else if (c==cmOK)
			{  
				// A second OK press while a submission is pending only raises checkSub and has no
				// other effect.
				checkSub++;
				if(checkSub == 1)
				{
				cnt=1;
				append("Submiting your score please wait...");
				}
		
			}
			else if (c==cmTry)
			{   
				checkSub++;
				if(checkSub == 1)
 				{
				cnt=1;
				// Keeps the first item, drops the rest, and adds the wait message before the
				// countdown starts again.
				while(size()>1)
				{
					delete(size()-1);
				}
				append("Submiting your score please wait...");
				return;
			}

			}
		}

		/**
		 * Prepares the form for a new submission by resetting the countdown and the press guard.
		 */
		public void setData(int points, String name)
		{
			this.points = points;
			cnt = 0;
			checkSub = 0;
			strName = new String(name);
			// Shows the score in metres. The last part equals points % 100, so 365 shows as 3.65
			// and 307 as 3.07.
			append("Name "+ name+ "\n"+"Score " + points/100+"."+ (points%100 < 10 ? "0" : "") + (points - (points/100)*100)+"\n");
			
 			addCommand(cmOK);	
		 }

		public int getData()
		{
			return points;
		}


		
	}
	/**
	 * Form asking for the player's name after a game. Confirming writes the result into the local
	 * table, saves it, and continues either to submission or to the menu.
	 */
	static class Entername extends Form implements CommandListener
	{

		private Command cmCancel;		
		private Command cmOK;
		private final PoleVault_N40 outer;

		Entername(PoleVault_N40 midlet)
		{			
			super("Enter Your Name");
			outer = midlet;

			cmOK = new Command("OK", Command.SCREEN, 1);
			cmCancel = new Command("Cancel",Command.CANCEL,1);
		    // At most seven characters, with no input constraint (0 is TextField.ANY). The field
		    // is stored on the MIDlet so that confirmation can read it.
		    outer.name= new TextField("Your name:","",7,0);
 			addCommand(cmOK);	
			addCommand(cmCancel);
			append(outer.name);
			setCommandListener(this);
		}

		public void commandAction(Command c, Displayable s)
		{
			if (c == cmOK)
			{         	 				
				// An empty name leaves the form on screen.
				if(outer.name.getString().length()!=0) 
				{   
 					outer.name1=  outer.name.getString();
 
					// The best height replaces slot 3 before sorting, so it stays in the table
					// only if it outranks another entry. Example: scores {500, 420, 300, x} with a
					// result of 350 sort to 500, 420, 350, 300.
					outer.scr[3] = outer.storext;
					outer.str[3] = outer.name1;

					outer.Sorting();
				
					// Uses the same delimiter order that restartGame parses.
					outer.store = outer.str[0] + '@' +outer.scr[0]+'/'+outer.str[1] + '*'+outer.scr[1]
					+'~' + outer.str[2] +'^'+outer.scr[2] +'('+outer.str[3]+')'+outer.scr[3];

					SaveGame.saveGame(outer.store );	
					System.out.println("store " + outer.store);
					outer.gamePaint = 0;
					outer.fire = 0;
					// Marks the game as finished, so the next Start from the menu calls PlayAgain.
					outer.gameend = 1;
						

					if(outer.yes)
					{
					
						// state 11 makes FieldMover drive the new SubmitPoints. Creating a fresh
						// form avoids leftover items from an earlier submission.
						outer.state = 11;		
						outer.subPts = new SubmitPoints(outer);
						outer.subPts.setData(outer.storext,outer.name1);
						outer.display.setCurrent(outer.subPts);
					}
					else
					{
						outer.state = 2;
						outer.display.setCurrent(outer.intro);
					}
			
				}
			}
			else if (c==cmCancel)
			{
							   
			 	// Cancel returns to the menu without saving the table.
			 	outer.state = 2;
				outer.fire = 0;
				outer.display.setCurrent(outer.intro);
	 
			}
		}

		
	}



    //the game canvas class keypressed() handled here
	public static class GameCanvas extends FullCanvas
	{  
		/**
		 * Every field this canvas reads and writes lives on the MIDlet, so the menu screens see
		 * the same values.
		 */
		private final PoleVault_N40 outer;
		public GameCanvas(PoleVault_N40 midlet)
		{

			outer = midlet;
			// The canvas size is read here, so screenW and screenH are set before any screen
			// paints.
			outer.screenW = getWidth();
			outer.screenH = getHeight();

			//initialize on intit
			outer.reinitialize = 1;	

			outer.bgx = 0;
			outer.bgx1 = 128;

			outer.stnd = 1;

			outer.speed = 2;
			outer.Press1 = 0;
			outer.flaggrun = 0;
			outer.menufire = 0;
			// The first game starts on attempt 1.
			outer.attempt = 1;
			outer.ht1=3;outer.ht2 =6;outer.ht3=0;outer.xt= 360;

			//game normals

			outer.dist = 5;
			outer.b2x = 132;
			outer.flaggst1 = 0;
			outer.flaggjump = 0;
			outer.hty = 3;
			outer.jumpFrame = 0;
			outer.bgy = 0;

			outer.storext1 = 0;
			outer.storext2 = 0;
			outer.storext3 = 0;
		} 
 
		public void paint(Graphics g)
   		{
		 
			// When paused, only the banner in the else branch is drawn and no game state changes.
			if(!outer.checkPause)
		 	{
			// Marks the game as started, for the menu's Continue2play label.
			outer.game=1; 
		 	DirectGraphics dg = DirectUtils.getDirectGraphics(g);

	        // Game images are loaded on the first game paint, and again after the menu has cleared
	        // menu. imgintro is dropped here, so at most one of the menu and intro pictures stays
	        // loaded. A failed load is ignored and leaves the fields null.
	        if(outer.menu == null)
			{
			   try
			   {


					outer.imgintro=null;
					outer.back = Image.createImage("/bg.png");

 				
					outer.menu = Image.createImage("/menu.png");
				
					outer.p1 = Image.createImage("/p1.png");	
							
					outer.p2 = Image.createImage("/p2.png");
			
					outer.p3 = Image.createImage("/p3.png");
				
					outer.p4 = Image.createImage("/p4.png"); 

					outer.p5 = Image.createImage("/p5.png"); 
	
					outer.pole = Image.createImage("/poleback.png");	
	 
					outer.bg2 = Image.createImage("/bg2.png");
				
					outer.height = Image.createImage("/pole.png");

					outer.p6 = Image.createImage("/p6.png");	
 
					outer.p7 = Image.createImage("/p7.png"); 
				
					outer.p8 = Image.createImage("/p8.png");

					outer.p9 = Image.createImage("/p9.png");				
				 
					outer.p10 = Image.createImage("/p10.png");

					outer.p11 = Image.createImage("/p11.png"); 
				
					outer.p12 = Image.createImage("/p12.png"); 

					outer.p13 = Image.createImage("/p13.png");

					outer.p14 = Image.createImage("/p14.png"); 

					outer.p15 = Image.createImage("/p15.png");

			   }catch(Exception e){}
			}	
		
			// gameTick counts 1 to 100 and then resets to 0. The timing below relies on its
			// remainders.
			if(++outer.gameTick>100)
			outer.gameTick = 0;
				// reinitialize 1 means an attempt is in progress. Setting it to 0 anywhere below
				// triggers the reset block at the end of this paint.
				if(outer.reinitialize ==1)
				{
			 
					// menufire 0 shows the height selection before each attempt.
					if(outer.menufire != 1)
					{
	 
							g.fillRect(0,0,outer.screenW,outer.screenH);
				
							g.drawImage(outer.menu,0,0,20);  

							g.setColor(0xff0000);
							// The marker rises as the height grows: 3.60 puts it at y 75, and 6.10
							// at 75 - 25 = 50.
							g.fillRect(23,75+(360-outer.xt)/10,83,4);
							g.drawRect(23,75+(360-outer.xt)/10,83,4);
							g.setColor(0xffffff);
							g.fillRect(34,40,3,88);
							g.fillRect(93,40,3,88);

							int j = 20;

							dg.fillTriangle(50,  j+68, 53, j+63, 56, j+68, 0xFFFF0000);		
							dg.fillTriangle(50,  j+86, 53, j+91, 56, j+86,0xFFFF0000);

		
							dg.fillTriangle(60,  j+68, 63, j+63, 66, j+98-30, 0xFFFF0000);		
							dg.fillTriangle(60,   j+86, 63, j+91, 66, j+86,0xFFFF0000);
							
				
							dg.fillTriangle(67,  j+68, 70, j+63, 73, j+98-30, 0xFFFF0000);		
							dg.fillTriangle(67,   j+86, 70, j+91, 73, j+116-30,0xFFFF0000);
				
				
							g.setColor(0,0,0);
							g.fillRect(50,j+72,26,14);

					
							g.setColor(0xff0000);

							// The red block marks the digit that UP and DOWN change.
							if(outer.mxy == 0)
							g.fillRect(52,j+74,6,10);
							else if(outer.mxy == 1)
							g.fillRect(62,j+74,6,10);
							else if(outer.mxy == 2)
							g.fillRect(69,j+74,6,10);


							g.setColor(0xffffff);
							g.setFont(Font.getFont(0,1,Font.SIZE_SMALL));
							g.drawString("" + outer.ht1 + "." + outer.ht2 + outer.ht3 , outer.screenW/2, j+75, Graphics.TOP | Graphics.HCENTER);

							g.setColor(0xFF,0xFF-0,0xFF-0);
							g.setFont(Font.getFont(0,1,Font.SIZE_SMALL));

							g.drawString("Select the Vault Height", outer.screenW/2,15, Graphics.TOP | Graphics.HCENTER);
							g.setColor(0xFF,0xFF-0,0xFF-0);
							g.setFont(Font.getFont(0,1,Font.SIZE_SMALL));
							g.drawString("Attempt No " + outer.attempt, outer.screenW/2, 30, Graphics.TOP | Graphics.HCENTER);   
							
							g.setColor(0xFF,0xFF-0,0xFF-0);
							g.setFont(Font.getFont(0,1,Font.SIZE_SMALL));
							g.drawString("Press 5", outer.screenW/2, outer.screenH-12, Graphics.TOP | Graphics.HCENTER);
	
					}
					else if(outer.menufire == 1)
					{   
			
			 
						// Level from height in centimetres: 360 to 389 is level 1, 390 to 459
						// level 2, 460 to 590 level 3, 591 to 599 level 4 and 600 to 610 level 5.
						// hty lifts the bar 2 px per level, from 3 down to -5.
						if(outer.xt >=360 && outer.xt < 390)
						{
						outer.level = 1;
						outer.hty = 3;
						}
						else if(outer.xt >=390 && outer.xt < 460)
						{
						outer.level = 2;
						outer.hty = 1;
						}
						else if(outer.xt >=460 && outer.xt < 591)
						{
						outer.level = 3;
						outer.hty = -1;
						}
						else if(outer.xt >=591 && outer.xt <600)
						{
						outer.level = 4;
						outer.hty = -3;
						}
						else if(outer.xt >=600 && outer.xt <=610)
						{
						outer.level = 5;
						outer.hty = -5;
						}
					
				
						// The background scrolls by speed - 2 per frame: speed -14 moves it 16 px
						// left, and speed 2 leaves it still. At -128 both tiles jump back, with
						// bgx1 kept 128 px to the right so the two always cover the width.
						if(outer.stnd == 2 && outer.flaggst1 !=1)
						{
			 
	  		 				    outer.bgx =outer.bgx-2 +outer.speed;
									if(outer.bgx <=-128)
									outer.bgx = 0;
									outer.bgx1 = outer.bgx+128;
					   }

							g.setColor(0x0099ff);
							g.fillRect(0,0,outer.screenW,outer.screenH);

							g.drawImage(outer.back, outer.bgx,outer.bgy,20);
		 					g.drawImage(outer.back, outer.bgx1,outer.bgy,20);
							//paint back box
										if(outer.dist >= 41 && outer.draw ==0)
										{

				
											// From dist 41 onward the box slides in 3 px per frame
											// until its left edge reaches p1's width + 44. After
											// the plant it stops, unless the attempt has become a
											// foul.
											if(outer.b2x <= outer.p1.getWidth()+44)
											outer.b2x = outer.p1.getWidth()+44;
											else  if(outer.clsh != 1 || outer.stnd ==4 || outer.stnd ==5)
											outer.b2x -= 3;
												
										    g.drawImage(outer.pole,outer.b2x+33,-33, 20);			
										
											if(outer.flaggrod != 1 && outer.replayFrame <=0)
											g.drawImage(outer.height, outer.b2x+17,outer.hty+outer.bgy, 20);
											
										} 

										// Replaces the speed bar with the tension bar from the
										// plant onward.
										if(outer.flaggjump == 1)
										{
											g.setColor(0xffff00);
											g.fillRect(11,11, 70, 10);
	  								
													// After the plant the tension marker moves 4 px per
													// frame up to 68 and passes the green zone between
													// 51 and 67. stotsn copies this value while fire is
													// held during the jump.
													outer.tsn+=4;
													if(  outer.tsn>50 && outer.tsn<68)
													{
														g.setColor(0x00ff00);
														g.fillRect(11+50, 11, 20, 10);
													} 
	      											g.setColor(0xffffff);
													g.drawRect(11,11, 70, 10);
													g.setColor(0);

													g.drawLine(  12+outer.tsn -3  , 11, 12 + outer.tsn -3 , 21);
													g.drawLine(  11+outer.tsn -3  , 11, 11 + outer.tsn -3 , 21);
											
													if(outer.tsn>=68)
											 		outer.tsn=68;
													g.setColor(0x0000ff);

													g.setFont(Font.getFont(0,1,Font.SIZE_SMALL));
													g.drawString("TENSION",35,12,Graphics.TOP | Graphics.HCENTER);
										}
										else
										{
										    g.setColor(0);
								 			g.fillRect(11,11, 70, 10);
								  	
												g.setColor(0xffffff);
												g.drawRect(11,11, 70, 10);

												g.setColor(0xffff00);
												// Power fills the bar. Beyond 55 the extra part is
												// drawn red, matching the 55 needed for a clean
												// plant.
												g.fillRect(11,11,outer.power, 10);
												
												if(outer.power>55)
												{
													g.setColor(0xff0000);
													g.fillRect(66, 11,outer.power-55, 10);
												} 
												 
												g.setColor(0x0000ff);
												g.setFont(Font.getFont(0,1,Font.SIZE_SMALL));
												g.drawString("SPEED",35,12,Graphics.TOP | Graphics.HCENTER);
				 
										}
										// Power decays faster at higher levels. Level 1 loses 1
										// every 6 or 5 ticks, while level 5 loses 11 or 12 every 5
										// or 4 ticks. The two ranges are 2 to 39 (only while
										// running) and 41 to 65, and any value of 66 or more is
										// set to 70. Example: level 3, power 30, running, tick 55
										// gives power 26.
										if( outer.stnd >1 && outer.gameTick % 6==0 && outer.power >1 && outer.power <40&&outer.level == 1)
										outer.power--;
										else if(outer.gameTick % 5==0 && outer.power >40 && outer.power <66&&outer.level == 1)
										outer.power--;

										else if( outer.stnd >1 && outer.gameTick % 5==0 && outer.power >1 && outer.power <40&&outer.level == 2)
										outer.power--;
										else if(outer.gameTick % 5==0 && outer.power >40 && outer.power <66&&outer.level == 2)
										outer.power-=2;

										else if( outer.stnd >1 && outer.gameTick % 5==0 && outer.power >1 && outer.power <40&&outer.level == 3)
										outer.power-=4;
										else if(outer.gameTick % 5==0 && outer.power >40 && outer.power <66&&outer.level == 3)
										outer.power-=5;

										else if( outer.stnd >1 && outer.gameTick % 5==0 && outer.power >1 && outer.power <40&&outer.level == 4)
										outer.power-=7;
										else if(outer.gameTick % 4==0 && outer.power >40 && outer.power <66&&outer.level == 4)
										outer.power-=8;

										else if( outer.stnd >1 && outer.gameTick % 5==0 && outer.power >1 && outer.power <40&&outer.level == 5)
										outer.power-=11;
										else if(outer.gameTick % 4==0 && outer.power >40 && outer.power <66&&outer.level == 5)
										outer.power-=12;

										else if(outer.power >=66)
										outer.power = 70;


										// The ready phase lasts until gameTick reaches a multiple
										// of 25, which is 25 frames after the reset block.
										if(outer.stnd == 1)
										{
													g.drawImage(outer.p1, 12,65,20);
													g.setColor(0xe4d1ce);
													g.drawLine(24,78,50,58);

													

												if(outer.gameTick%25==0)
												{
													outer.stnd = 2;

												}

												g.setColor(0xFF-0,0xFF-255,0xFF-255);
												g.setFont(Font.getFont(0,1,Font.SIZE_SMALL));

												g.drawString("Ready!!", outer.screenW/2,93, Graphics.TOP | Graphics.HCENTER);
												g.drawString("Attempt " +outer.attempt, outer.screenW/2, 30, Graphics.TOP | Graphics.HCENTER); 
												g.drawString("" + outer.ht1 + "." + outer.ht2 + outer.ht3+" m", outer.screenW/2, 45, Graphics.TOP | Graphics.HCENTER); 
					 
		
										}

										else if(outer.stnd == 2)
										{
													g.setColor(0xffff00);
													// Runway bar. The green block at x 55 to 69 is the
													// plant zone, because the marker tip sits at dist +
													// 5, so dist 50 to 64 lands inside it.
													g.fillRect(5, outer.screenH-10, outer.screenW-40, 5);

													 
													g.setColor(0x00ff00);
													g.fillRect(55, outer.screenH-10, 15, 5);

													g.setColor(0);
													g.drawRect(5,outer.screenH-10, outer.screenW-40, 5);							

													
													dg.fillTriangle(outer.dist+5,  outer.screenH-13, outer.dist+2, outer.screenH-18, outer.dist+8, outer.screenH-18, 0xFFFF0000);

													g.setColor(0xff0000);
													// Plant outcome. dist 50 to 64 with power of at
													// least 55 and a plant press starts the jump (stnd
													// 3). The same range with power below 55, or dist 46
													// to 49, followed by a plant press gives a failed
													// plant (stnd 4). Reaching 65 is an overrun foul
													// (stnd 5), with or without a press.
													if(outer.dist>=50 && outer.dist<65 && outer.power>=55)
													{ 
														g.setColor(0xff0000);
														g.fillRect(55, outer.screenH-10, 15, 5);

														if(outer.flaggjump == 1)
														{ 
															outer.stnd = 3;
															
															System.out.println("dist" + outer.dist);
															System.out.println("t1" + outer.xOff);		
														
														}

													}
													else if(outer.dist>=50 && outer.dist<65 && outer.power<55)
													{
														g.setColor(0xff0000);
														g.fillRect(55, outer.screenH-10, 15, 5);
														g.setColor(0x69011c);
														 if(outer.flaggjump == 1)
														 outer.stnd = 4;
														 

													}
													else if(outer.dist>45 && outer.dist <50)
													{
														g.setColor(0x69011c);
														if(outer.flaggjump == 1)
												         outer.stnd = 4;
													}
		
													else if(outer.dist>=65)
													{
														g.setColor(0x69011c);
														 outer.stnd = 5;
													}

												 // While running and before a plant, dist grows by 2
												 // on even ticks, up to 110. It starts at 5, so it
												 // only takes odd values, and xOff is set at 51 (14),
												 // 53 (10), 55 (4) and so on, down to 65 (-18).
												 if(outer.run>0 && outer.dist<110&&outer.flaggjump == 0)
												 {
													if(outer.gameTick % 2 ==0)
													outer.dist+=2;

													if(outer.dist == 50)
													outer.xOff = 16 ;
													else	  if(outer.dist == 51)
													outer.xOff = 14 ;
													else	  if(outer.dist == 52)
													outer.xOff = 12 ;
													else	  if(outer.dist == 53)
													outer.xOff = 10 ;
													else	  if(outer.dist == 54)
													outer.xOff = 6 ;
													else	if(outer.dist == 55)
													outer.xOff = 4 ;
													else	   if(outer.dist == 56)
													outer.xOff = 1 ;
													else	   if(outer.dist == 57)
													outer.xOff =  0;
													else	 if(outer.dist == 58)
													outer.xOff =  -2;
													else	   if(outer.dist == 59)
													outer.xOff =  -6;
													else	     if(outer.dist == 60)
													outer.xOff =  -6;
													else	   if(outer.dist == 61)
													outer.xOff =  -12;
													 else	  if(outer.dist == 62)
													outer.xOff =  -12;
													else if(outer.dist == 63)
													outer.xOff =  -14;
													else if(outer.dist == 64)
													outer.xOff =  -16;
													else if(outer.dist == 65)
													outer.xOff =  -18;

												 }
												 	
												// The running pose cycles through frames 0 to 3.
												if(outer.runFrame>3)
												{
													outer.runFrame = 0;
													outer.flaggst1 = 0;
												}

												if(outer.run>0)
												outer.flaggst1 = 0;


												 // run, capped at 10 here, sets both speed and stride
												 // rate. 8 to 10 gives speed -14 with a stride every
												 // 2 ticks, 6 to 7 gives -8, 3 to 5 gives -4, and 1
												 // to 2 gives -1. At 0 the runner stops (speed 2) and
												 // shows the standing pose. The speed != 2 test skips
												 // the stride on the first frame after standing.
												 if(outer.flaggjump !=1 || outer.dist>=65)
												{
													if(outer.run>10)
													outer.run = 10;

													if(outer.run<11 && outer.run>7)
													{
														if(outer.gameTick%2==0 && outer.speed!=2)
														outer.runFrame++;
														outer.speed = -14;
													}
													else if(outer.run<8 && outer.run>5)
													{
														if(outer.gameTick%3==0 && outer.speed!=2)
														outer.runFrame++;
														outer.speed = -8;
													}
													else if(outer.run<6 && outer.run>2)
													{
														if(outer.gameTick%4==0 && outer.speed!=2)
														outer.runFrame++;
														outer.speed = -4;
													}
													else if(outer.run<3 && outer.run>0)
													{
														if(outer.gameTick%5==0 && outer.speed!=2)
														outer.runFrame++;
														outer.speed = -1;
													}
													else if(outer.run <=0)
													{
														outer.speed = 2;

														outer.flaggst1 = 1;
													}
												

												// run drops by 2 every 15 ticks, so the player must
												// keep tapping to hold speed.
												if(outer.gameTick%15==0&& outer.run >0)
												outer.run-=2;			
											}

												 g.setColor(0xe4d1ce);
												 outer.running(g,outer.runFrame);
													
										}
										 else if(outer.stnd == 3)
										{
												outer.speed = 2;

												// The box stays where it was at the plant.
												outer.b2x = outer.stob2x;

												// While fire is held during the jump, stotsn follows
												// tsn. Releasing fire freezes the value that jumping
												// tests at frame 7.
												if(outer.flaggcollide == 1)
												outer.stotsn = outer.tsn;
												 	
												 	g.setColor(0xe4d1ce);
												 outer.jumping(g,outer.jumpFrame);
												if(outer.gameTick%3==0)
												outer.jumpFrame++;

												// From frame 12 paint draws the box again. After
												// frame 20 the result screen takes over.
												if(outer.jumpFrame>11)
												outer.draw = 0;

												if(outer.jumpFrame>20)
												{
													outer.Replay = 1;
												}
													
										}
										else if(outer.stnd == 4)
										{
												 
											outer.power = 0;	
												g.setColor(0xe4d1ce);		
												 outer.Lower(g,outer.lowerFrame);
												if(outer.gameTick%3==0)
												outer.lowerFrame++;
												if(outer.lowerFrame>11)
												outer.draw = 0;

												if(outer.gameTick%2==0)
												{
													 g.setColor(0xff0000);
													g.setFont(Font.getFont(0,1,0));

													g.drawString("FOUL", outer.screenW/2-5,outer.screenH/2, Graphics.TOP | Graphics.HCENTER);
												}

												// fail is stopped and played again on every paint,
												// so it restarts on each of frames 0 to 4.
												if(outer.lowerFrame<=4&&outer.sound == 0)
												{
													outer.intros.stop();
													outer.clear.stop();
													outer.fail.stop();
													outer.over.stop();

													outer.fail.play(1);

												}

												// Frame 21 ends the attempt through the reset block.
												if(outer.lowerFrame>20)
												outer.reinitialize = 0;
																								
										}	
										else if(outer.stnd == 5)
										{
											 
											outer.power = 0;
       										g.setColor(0xe4d1ce);
											outer.Foul(g,outer.foulFrame);
											if(outer.gameTick%3==0)
											outer.foulFrame++;
											// foulFrame stays at 2 while FOUL blinks. The sound
											// restarts for the first seven counts, and after 16
											// counts the attempt ends.
											if(outer.foulFrame>2)
											{
													outer.foulFrame = 2;
													if(outer.gameTick%2==0)
													{
													 g.setColor(0xff0000);
													g.setFont(Font.getFont(0,1,0));

													g.drawString("FOUL", outer.screenW/2-5,outer.screenH/2, Graphics.TOP | Graphics.HCENTER);
													}
													
												if(outer.foulCount<=6&&outer.sound == 0)
												{
													outer.intros.stop();
													outer.clear.stop();
													outer.fail.stop();
													outer.over.stop();
													
													outer.fail.play(1);

												}
											outer.foulCount++;
											if(outer.foulCount>15)
											outer.reinitialize = 0;

											}
												
										}

										// Near the box the scroll speed is fixed at -4. While no
										// flight frame is drawing the box, the box and mat are
										// drawn here at their resting position.
										if(outer.dist>=45)
										{
											if(outer.flaggjump != 1||outer.dist<65)
											{ 												 
												outer.speed = -4;
											}
										 	if(outer.draw ==0)
											{
												 

												g.drawImage(outer.bg2,outer.b2x,-33,20);

												g.setColor(0x5f2131);
												g.fillRect(outer.b2x+49,92,60,20); 
												g.setColor(0xab3a58);
												g.fillRect(outer.b2x+49,85,60,7);
												g.setColor(0x000000); 
												g.fillRect(outer.b2x+49,91,60,1);
												g.fillRect(outer.b2x+49,84,60,1);
											}

											
										}

										  if(outer.Replay ==1)
										{
											g.setColor(0x000000);;
											g.fillRect(0, 0, outer.screenW, outer.screenH);
											g.drawImage(outer.back, 0,0,20);

											// 0x50 alpha black darkens the background behind the
											// result text.
											dg.setARGBColor(0x50000000);
											g.fillRect(0, 0, outer.screenW, outer.screenH);
											 

											g.setColor(0xffffff);
											g.setFont(Font.getFont(0,1,0));
											// The success text blinks every third tick and appears
											// only when the bar stayed up. The cleared height is
											// shown in metres, so 425 shows as 4.25.
											if(outer.flaggrod != 1 && outer.gameTick %3==0)
											{

												if(outer.attempt == 1)
												{
													if(outer.storext1>0)
													g.drawString("" + outer.storext1/100 + "." +  (outer.storext1%100 < 10 ? "0" : "") + (outer.storext1-(outer.storext1/100)*100) +" m" + " Cleared ", outer.screenW/2, 43, Graphics.TOP | Graphics.HCENTER);
													g.drawString("Successfully!",outer.screenW/2,59,Graphics.TOP | Graphics.HCENTER);
												}
												else if(outer.attempt == 2)
												{
													if(outer.storext2>0)
													g.drawString("" + outer.storext2/100 + "." + (outer.storext2%100 < 10 ? "0" : "") + (outer.storext2-(outer.storext2/100)*100) + " m"+ " Cleared ", outer.screenW/2,43, Graphics.TOP | Graphics.HCENTER);
													g.drawString("Successfully!", outer.screenW/2,59,Graphics.TOP | Graphics.HCENTER);

												}	
												else if(outer.attempt == 3)
												{
													if(outer.storext3>0)
													g.drawString("" + outer.storext3/100 + "." + (outer.storext3%100 < 10 ? "0" : "") + (outer.storext3-(outer.storext3/100)*100) + " m" + " Cleared ", outer.screenW/2,43,Graphics.TOP | Graphics.HCENTER);
													g.drawString("Successfully!",outer.screenW/2,59,Graphics.TOP | Graphics.HCENTER);

												}	
										
										}
											g.setFont(Font.getFont(0,1,Font.SIZE_SMALL));
								
											g.drawString("Press 0 -- Replay",outer.screenW/2, 102, Graphics.TOP | Graphics.HCENTER);
											g.drawString("Press 5 -- Continue", outer.screenW/2, 114,Graphics.TOP | Graphics.HCENTER);

											// Replay draws the jump again using replayFrame.
											// Outside flight frames 5 to 11 the box and bar are
											// drawn here, and Replay keeps the sounds muted. Frame
											// 21 ends the attempt.
											if(outer.strt ==1)
											{
												g.setColor(0x000000);;
												g.fillRect(0, 0, outer.screenW, outer.screenH);
												g.setColor(0xffffff);
												g.setFont(Font.getFont(0,1,Font.SIZE_SMALL));


												if(outer.attempt == 1)
												{
													g.drawString("Current Vault:", 5, 50, Graphics.TOP | Graphics.LEFT);


													if(outer.storext1>0)
													g.drawString("   " + outer.storext1/100 + "." + (outer.storext1%100 < 10 ? "0" : "") + (outer.storext1- (outer.storext1/100)*100) + " m", 5, 62, Graphics.TOP | Graphics.LEFT);
													else
													g.drawString("   FOUL", 5, 62, Graphics.TOP | Graphics.LEFT);
        											
												}
												if(outer.attempt == 2)
												{
													g.drawString("Current Vault:", 5, 50, Graphics.TOP | Graphics.LEFT);

													if(outer.storext2>0)
													g.drawString("   " + outer.storext2/100 + "." + (outer.storext2%100 < 10 ? "0" : "") + (outer.storext2- (outer.storext2/100)*100) + " m", 5, 62, Graphics.TOP | Graphics.LEFT);
													else
													g.drawString("  FOUL", 5, 62, Graphics.TOP | Graphics.LEFT);

												}
												else if(outer.attempt == 3)
												{
													g.drawString("Current Vault:", 5, 50, Graphics.TOP | Graphics.LEFT);

													if(outer.storext3>0)
													g.drawString("   " + outer.storext3/100 + "." + (outer.storext3%100 < 10 ? "0" : "") + (outer.storext3- (outer.storext3/100)*100) + " m", 5, 62, Graphics.TOP | Graphics.LEFT);
													else
													g.drawString("  FOUL", 5, 62, Graphics.TOP | Graphics.LEFT);

												}

												g.setColor(0xbfff);
												g.fillRect(0, 0, outer.screenW, outer.screenH);
           						 
												if(outer.draw == 0&&(outer.replayFrame<5||outer.replayFrame>11))
												{
							
													g.drawImage(outer.back, 0,outer.bgy,20);

													g.drawImage(outer.pole,outer.b2x+33,outer.bgy-33, 20);

													g.drawImage(outer.bg2,outer.b2x,-33,20);
	  												g.setColor(0x5f2131);
													g.fillRect(outer.b2x+49,92,60,20); 
													g.setColor(0xab3a58);
													g.fillRect(outer.b2x+49,85,60,7);
													g.setColor(0x000000);
													g.fillRect(outer.b2x+49,91,60,1);
													g.fillRect(outer.b2x+49,84,60,1);

												}

												g.setColor(0xe4d1ce);
												outer.jumping(g,outer.replayFrame); 
												if(outer.gameTick%3==0) 
												outer.replayFrame++;

												if(outer.replayFrame<5)
												{
													 g.drawImage(outer.height, outer.b2x+17,outer.hty+outer.bgy, 20);
												}
												if(outer.replayFrame>20)
												outer.reinitialize = 0;
													
												if(outer.gameTick%8==0)
												{	
													g.setColor(0xff0000);
													g.fillArc(4,6,8,8,0,360);
													g.drawString(" REPLAY", 12, 6, Graphics.TOP | Graphics.LEFT);

												}	
											}
											else
											{
												// Without a replay, fire on the result screen ends
												// the attempt.
												if(outer.stp == 1)
												outer.reinitialize = 0;
											} 
											
										}
										
								}

								}

							// Runs on the frame an attempt ends. Phase counters return to their
							// start values and attempt advances. After the third attempt End shows
							// the game-over screen; otherwise reinitialize goes back to 1 and the
							// height menu appears again. Results, height and level are kept.
							if(outer.reinitialize == 0)
							{

								outer.stnd = 1;
								outer.bgx = 0;
								outer.bgx1 = 128;
								outer.gameTick = 0;
								 	
								outer.stnd = 1;

								outer.Press1 = 0;

							//menu
								outer.flaggrun = 0;
								outer.menufire = 0;

								outer.attempt++;

							 
								if(outer.attempt>3)
								{
									outer.End();

								} 
								else
								{
								outer.reinitialize = 1;
								} 

								outer.dist = 5;
								outer.b2x = 132;
							
								outer.power = 0;
								outer.clsh = 0;

								outer.flaggst1 = 0;
								outer.flaggjump = 0;
								
								outer.run = 0;
								outer.flaggrod = 0;
								outer.foulCount = 0;
								outer.jumpFrame = 0;
								outer.lowerFrame = 0;
								outer.tsn = 0;
								outer.stotsn = 0;

								outer.xOff = 0;
								outer.strt = 0;
								outer.stp = 0;
								outer.Replay = 0;
								outer.replayFrame = 0;
									
							}
								// Only reaching the cap of 2 matters, to scroll.
								outer.gamePaint++;
								if(outer.gamePaint >= 2)
								outer.gamePaint = 2;
			}
			else
			{
				// Paused: only the banner is drawn.
				g.setFont(Font.getFont(0,1,0));
				g.setColor(0xffffff);
				g.fillRect(0, (outer.screenH/2) - 10,outer.screenW, 20);
				g.setColor(0x000000);
				g.drawString("PAUSED", outer.screenW/2, (outer.screenH/2) - 5,
				Graphics.TOP | Graphics.HCENTER);

			}

		} 

 	//key pressed function
	public void keyPressed(int keyCode)
	{ 
  			 
  			// Game actions depend on the device's key mapping. With the usual keypad mapping, 2,
  			// 4, 6, 8 and 5 arrive as UP, LEFT, RIGHT, DOWN and FIRE, which is what the help text
  			// refers to.
  			switch(this.getGameAction(keyCode)) 
			{

	 
				case UP:
			
				if(!outer.checkPause)
				{
					// UP adds 1 m, 10 cm or 1 cm to the height, depending on mxy, while keeping xt
					// at most 610. It is not limited to the selection menu. Digits carry: 3.69
					// with mxy 2 becomes 3.70, with xt 370.
					if(outer.xt<610)
					{
						if(outer.mxy == 0 && outer.xt<=510)
						{
							outer.ht1++;
							outer.xt+=100;

						}
						else if(outer.mxy == 1 && outer.xt<=600)
						{
							outer.ht2++;
							outer.xt+=10;

						}
						else if(outer.mxy == 2 && outer.xt<=609)
						{
							outer.ht3++;
							outer.xt++;
						}

						if(outer.ht3>9)
						{
							outer.ht3 = 0;
							outer.ht2++;
						}

						if(outer.ht2>9)
						{ 
							outer.ht2 = 0;
							outer.ht1++;
						}
						// Caps the metre digit at 6.
						if(outer.ht1>6)
						outer.ht1=6;

					}
				}
				break;	

			
				case LEFT:
 
				if(!outer.checkPause)
				{
					// LEFT and RIGHT choose the digit only while the height menu is up.
					if(outer.menufire == 0)
					{
						outer.mxy--;

						if(outer.mxy<=0)
						outer.mxy =0;
					}

				}	  
				 
				break;

				case FIRE:

				if(!outer.checkPause)
				{
					// The first fire confirms the height. While running, a press at dist 46 to 64
					// plants the pole, saving the box position and stopping the box. During the
					// jump a press starts holding tension.
					if(outer.menufire == 0)
					{
						outer.menufire = 1;
					
					}
					else if(outer.stnd == 2 && outer.dist>45 && outer.dist<65)
					{
						outer.flaggjump = 1;
						outer.stob2x = outer.b2x;
						outer.clsh = 1;
					}
					else if(outer.stnd == 3)
					outer.flaggcollide = 1;

					// On the result screen fire continues to the next attempt.
					if(outer.Replay == 1)
					{
						outer.stp = 1;
					}
				} 

				break;


				case RIGHT:   
		 
				if(!outer.checkPause)
				{
					if(outer.menufire == 0)
					{
						outer.mxy++;

						if(outer.mxy>=2)
						outer.mxy =2;
					}

					// Once running, each RIGHT press counts as a tap: run grows by 1 up to 20 and
					// power by 4. This is skipped when b2x equals screenW minus bg2's width.
					if(outer.stnd >1)
					outer.Press1 = 1;
					if(outer.Press1 == 1)
					{
						if(outer.b2x != outer.screenW-outer.bg2.getWidth())
						{
							if(outer.run< 20)
							outer.run ++;
							 outer.power +=4;
						}
					} 

	 
				}
				break;

			
				case DOWN:
				
				if(!outer.checkPause)
				{
					// DOWN mirrors UP with lower limits. Steps of 1 m need xt of at least 460,
					// steps of 10 cm need at least 370, and xt never drops below 360. Digits
					// borrow: 3.70 with mxy 2 becomes 3.69.
					if(outer.xt>360)
					{
						if(outer.mxy == 0 && outer.xt>=460)
						{
							outer.ht1--;
							outer.xt-=100;

						}
						else if(outer.mxy == 1 && outer.xt>=370)
						{
							outer.ht2--;
							outer.xt-=10;

						}
						else if(outer.mxy == 2)
						{
							outer.ht3--;
							outer.xt--;

						}
	
						if(outer.ht3<0)
						{
							outer.ht3 = 9;
							outer.ht2--;
						}

						if(outer.ht2<0)
						{ 
							outer.ht2 =9;
							outer.ht1--;
						}
						if(outer.ht1<3)
						outer.ht1=3;


					}
				}
				break;
				
			default:
			{

			 			
			 // -6 is the Nokia FullCanvas left soft key. It leaves the game for the menu, and
			 // clearing gamePaint stops scroll from treating the hidden canvas as an interruption.
			 if(keyCode == -6)
			 { 
				if(!outer.checkPause)
				{
					outer.gamePaint = 0;
					outer.state = 2;				
					outer.display.setCurrent(outer.intro);

				}
						

			 }
 
			 if(keyCode == -7)
			 {
				// -7, the right soft key, toggles pause and still works while paused.
				outer.checkPause = !outer.checkPause;
				 repaint();
			 }
			
		  	 // Key 0 on the result screen starts the replay.
		  	 if(keyCode == '0' && !outer.checkPause)
			 {
				if(outer.Replay ==1)
				{
					outer.strt = 1;
				}								
			 }
			
			}

			break;

 			}

	 	}
	
		public void keyReleased(int keyCode)
		{
			
			switch(this.getGameAction(keyCode)) 
			{
			
				// Releasing RIGHT clears Press1. While running, every new press sets it again.
				case RIGHT:
				if(!outer.checkPause)
					outer.Press1 = 0;
				break;
		
				case FIRE:
				if(!outer.checkPause)
				{
					// Releasing fire stops stotsn from following tsn.
					outer.flaggcollide = 0;

				}
				break;
			     	
				default:
							   

				break;

			}

		
		}				
	
	public void scroll()
	{	
		// If the canvas was shown for at least two frames and is now hidden, the game pauses
		// instead of repainting. Once the canvas is visible again, repaints draw the PAUSED banner
		// until -7 is pressed.
		if(outer.gameCanvas.isShown() == false && outer.gamePaint == 2)
		{ 
			outer.checkPause = true;
		} 
		else
		{  
			repaint();
		} 

			
	}

}//end gameCanvas
 

/**
 * Final result screen. It lists the three attempts, works out the best height, and on fire or the
 * left soft key moves to the submit prompt.
 */
public static class Gameover extends FullCanvas
{
	
 	private final PoleVault_N40 outer;
	public Gameover(PoleVault_N40 midlet)
	{  
		outer = midlet; 
		// state 15 is not 10, 11 or 12, so the timer drives Intro.scroll, which only repaints the
		// hidden intro.
		outer.state = 15;
		outer.gamePaint = 0;
		outer.gameend = 1;
		outer.game = 0;
 

	}

 	public void paint(Graphics g)
	{
			DirectGraphics dg = DirectUtils.getDirectGraphics(g);

		// When sound is on, the game-over tune restarts on every paint.
		if(outer.sound == 0)
		{
			outer.intros.stop();
			outer.clear.stop();
			outer.fail.stop();
			outer.over.stop();
			outer.over.play(1);
		}

		g.setColor(0x100b55);
		g.fillRect(0,0,outer.screenW ,outer.screenH);
		g.drawImage(outer.back, 0,0,20);
		g.drawImage(outer.height, 98,20, 20);

		g.drawImage(outer.bg2,outer.screenW-outer.bg2.getWidth(),-33, 20);
		g.drawImage(outer.pole,111,-33, 20);
 	
		dg.setARGBColor(0x50000000);
		g.fillRect(0, 0, outer.screenW, outer.screenH);
		g.setColor(0xff0000);
		// Red header band, a fixed 128 px wide.
		g.fillRect(0, 0, 128, 38);

		g.setColor(0xffffff);
		g.setFont(Font.getFont(0,1,0));
		g.drawString("2004", outer.screenW/2,3, Graphics.TOP | Graphics.HCENTER);
		g.drawString("Pole Vault", outer.screenW/2,20, Graphics.TOP | Graphics.HCENTER);

		
		g.setColor(0xffffff);
		g.setFont(Font.getFont(0,1,Font.SIZE_SMALL));
		// Each attempt is shown in metres, or as FOUL when its result is 0.
		if(outer.storext1>0)
		g.drawString("1st Attempt:  " + outer.storext1/100 + "." + (outer.storext1%100 < 10 ? "0" : "") + (outer.storext1-(outer.storext1/100)*100)+" m", outer.screenW/2, 60, Graphics.TOP | Graphics.HCENTER);
		else
		g.drawString("1st Attempt:  FOUL", outer.screenW/2, 60, Graphics.TOP | Graphics.HCENTER);
	
		if(outer.storext2>0)
		g.drawString("2nd Attempt:  " + outer.storext2/100 + "." + (outer.storext2%100 < 10 ? "0" : "") + (outer.storext2-(outer.storext2/100)*100)+" m", outer.screenW/2, 75,Graphics.TOP | Graphics.HCENTER);
		else
		g.drawString("2nd Attempt:  FOUL", outer.screenW/2, 75,Graphics.TOP | Graphics.HCENTER);

		if(outer.storext3>0)
		g.drawString("3rd Attempt:  " +outer.storext3/100 + "." + (outer.storext3%100 < 10 ? "0" : "") + (outer.storext3-(outer.storext3/100)*100)+" m", outer.screenW/2, 90, Graphics.TOP | Graphics.HCENTER);
		else
		g.drawString("3rd Attempt:  FOUL", outer.screenW/2,90,Graphics.TOP | Graphics.HCENTER);

		// The best height is worked out in paint, so the submit prompt's comparisons depend on
		// this screen having been painted before the player continues.
		outer.storext = Math.max(outer.storext1,outer.storext2);
		outer.storext = Math.max(outer.storext,outer.storext3);
		
		
		g.setFont(Font.getFont(0,1,Font.SIZE_SMALL));

		g.drawString("Press 5 to Continue", outer.screenW/2, outer.screenH-12, Graphics.TOP | Graphics.HCENTER);
	}

	public void keyPressed(int keyCode)
	{

		switch(this.getGameAction(keyCode)) 
		{

	 		case FIRE:   
			{  
	 				// Fire or the left soft key leads to the submit prompt drawn by Intro in state
	 				// 13.
	 				outer.state = 13;
					outer.display.setCurrent(outer.intro);
			}
 			break;
		
		
			default:
			{
			   if(keyCode == -6)
			   {
					outer.state = 13;
					outer.display.setCurrent(outer.intro);

			   }
		 			       	
			}
			break;

		}

	}

}//end gameover
	 
   
   
  /**
   * Timer task called every 70 ms. Each call goes to the scroll method of the screen named by
   * state.
   */
  static class FieldMover extends TimerTask
   {
   		private final PoleVault_N40 outer;
	    FieldMover(PoleVault_N40 midlet)
		{
			outer = midlet;
		}

		public void run()
		{
			if(outer.state == 10)
			outer.gameCanvas.scroll();
			else if(outer.state == 11)
			{ 
				outer.subPts.scroll();
			}
			else if(outer.state==12)
			{ 
				outer.shwScr.scroll();
			}
			else 
			outer.intro.scroll();
		} 

	} 
 

	/**
	 * Canvas for the splash, intro, menu, text and prompt screens, drawing whichever one state
	 * names. Its scroll method turns pending fire presses into state changes.
	 */
	public static class Intro extends FullCanvas
	{     
	    private final PoleVault_N40 outer;
		public Intro(PoleVault_N40 midlet)
		{
			outer   = midlet;	        
		}


	public void paint(Graphics g)
	{
			DirectGraphics dg = DirectUtils.getDirectGraphics(g);

 			outer.count++;

			if(outer.state == 0)
			{
  	 			g.setColor(0xff0000);
				g.fillRect(0,0,outer.screenW,outer.screenH);

				g.setColor(0x000000);
				// The progress bar grows 5 px per paint. At count 21 it is 105 px wide, the width
				// of its outline, and the splash ends.
				g.fillRect(12,118,outer.count*5,5);
				g.setColor(0xFFB400);
				g.drawRect(12,118,105,5);
				
				g.setColor(0xffffff);
				g.setFont(Font.getFont(0,1,Font.SIZE_SMALL));
				
				g.drawString("Brought to you by", outer.screenW/2, 30, Graphics.TOP | Graphics.HCENTER);
 				g.drawString("Examplesoft", outer.screenW/2,45, Graphics.TOP | Graphics.HCENTER);
				
			 	if(outer.count > 20)
				{
					outer.state = 1;
					outer.count = 0;
		 		    outer.introWait = 0;


					// The intro tune plays once, when state 1 begins.
					outer.intros.play(1);
				}
			}
			else if(outer.state == 1)				// introduction screen
			{ 	
	 			g.setColor(0x000000);
				g.fillRect(0, 0, outer.screenW, outer.screenH);

				if(outer.imgintro == null)
				{
	 		      		try
			           	{
       		      			outer.imgintro = Image.createImage("/intro.png");
					
 		           }catch(Exception e){}
				}
				g.drawImage(outer.imgintro, 0, 0,20);
		
					g.setColor(0xffffff);
					g.setFont(Font.getFont(0,1,Font.SIZE_SMALL));
 					g.drawString("Press 5 to Continue", outer.screenW/2, outer.screenH -14,
					Graphics.TOP | Graphics.HCENTER);
				 
				// Enables the fire handling in scroll while the picture is on screen.
				outer.introWait = 5;
			}
 			else if(outer.state == 2)
			{ 
		 
				   g.setColor(0x000000);
				   g.fillRect(0, 0, outer.screenW, outer.screenH);

				   // Text screens always open at their first page.
				   outer.xy = 0;
					// The intro picture is reloaded after a game has cleared it. menu is dropped
					// so that the game reloads its images next time.
					if(outer.imgintro == null)
					{
						try
						{
							outer.menu=null;
							outer.imgintro = Image.createImage("/intro.png");
 
						}catch(Exception e){}
					}
					g.drawImage(outer.imgintro, 0,0, 20);

  					// 0x25 alpha white strip behind the menu label.
  					dg.setARGBColor(0x25ffffff);
					g.fillRect(0,113,128,16);
  					
				 	int k = 115;
					 
					g.setColor(0x1e90ff);
					g.setFont(Font.getFont(0,1,Font.SIZE_SMALL));
					// The side arrows are hidden every sixth tick so they blink. For three ticks
					// after LEFT or RIGHT, a line replaces the label.
					if(outer.menuTick %6!=0)
					{
						dg.fillTriangle(2,  k +3, 10, k-1,10, k+7,0xFF1E90FF);
						dg.fillTriangle(126,  k +3, 118, k-1,118, k+7,0xFF1E90FF);
					}
					if(outer.menuTick<3)
					{
						g.setColor(0x1e90ff);
						g.drawLine(20,119,108,119); 
 					}
					else
					{
						if(outer.no == 1)	   
						{		 
							// Entry 1's label is Play Again after a finished game, Continue2play
							// once the game canvas has painted, and Start2play before that.
							if(outer.gameend == 1)
								g.drawString("Play Again", outer.screenW/2,k,Graphics.TOP | Graphics.HCENTER);
							else
							{	 

								if(outer.game == 1 )
								g.drawString("Continue2play", outer.screenW/2,k,Graphics.TOP | Graphics.HCENTER);
 								else
								g.drawString("Start2play", outer.screenW/2,k,Graphics.TOP | Graphics.HCENTER);
 
							}

						}
						else if(outer.no == 2)
							g.drawString("Game2play", outer.screenW/2,k,Graphics.TOP | Graphics.HCENTER);
						else if(outer.no == 3)
							g.drawString("How2play", outer.screenW/2,k,Graphics.TOP | Graphics.HCENTER);
							
						else if(outer.no == 4)
						{
							if(outer.sound == 0)
							g.drawString("Sound(on)", outer.screenW/2,k,Graphics.TOP | Graphics.HCENTER);
							else
							g.drawString("Sound(off)", outer.screenW/2,k,Graphics.TOP | Graphics.HCENTER);
						}
						else if(outer.no == 5)
							g.drawString("Top Score", outer.screenW/2,k,Graphics.TOP | Graphics.HCENTER);
							
						else if(outer.no == 6)
						{


							// The notice's Continue key creates a new ShowScore, so the old form
							// is released while this entry is shown.
							outer.shwScr = null;
 							g.drawString("Hall of Fame", outer.screenW/2,k,Graphics.TOP | Graphics.HCENTER);
														
						}
						else if(outer.no == 7)
							g.drawString("About", outer.screenW/2,k,Graphics.TOP | Graphics.HCENTER);
 						else if(outer.no == 8)
							g.drawString("Exit", outer.screenW/2,k,Graphics.TOP | Graphics.HCENTER);
					}

			     }
			else if(outer.state == 3)				// game background
			{ 
				g.setColor(0xffffff);
				g.fillRect(0, 0, outer.screenW, outer.screenH);

				g.setColor(0xffcc00);
				g.setFont(Font.getFont(0,0,Font.SIZE_SMALL));
				g.drawString("©Examplesoft", outer.screenW/2, outer.screenH-12,
				Graphics.TOP | Graphics.HCENTER);
				 	
				g.setFont(Font.getFont(0,1,Font.SIZE_SMALL));

				if(outer.xy == 0)
				{ 
		 			 outer.gridWipe(g);
					g.setColor(0x1e90ff);
					g.drawString("Game2play ", this.getWidth()/2, 35, Graphics.TOP | 	Graphics.HCENTER);
	
					g.setFont(Font.getFont(0,0,Font.SIZE_SMALL));

					g.drawString("All eyes are on you as", 5, 50, Graphics.TOP | Graphics.LEFT);
					g.drawString("you get ready to Pole", 5, 60, Graphics.TOP | Graphics.LEFT);
					g.drawString("Vault.", 5, 70, Graphics.TOP | Graphics.LEFT);
					g.drawString("Choose your Pole Vault", 5, 80, Graphics.TOP | Graphics.LEFT);
					g.drawString("height and get ready! ", 5, 90, Graphics.TOP | Graphics.LEFT);
	
					// Triangles hint that there are more pages. The last page of each text screen
					// has no down arrow.
					dg.fillTriangle(outer.screenW/2,  112, outer.screenW/2-4, 107, outer.screenW/2+4, 107, 0xFF000000);
 				}				
				else if(outer.xy == 1)
				{
					g.setColor(0x1e90ff);
					dg.fillTriangle(outer.screenW/2,  32, outer.screenW/2-4, 37, outer.screenW/2+4, 37, 0xFF000000);

					g.drawString("Run your fastest and ", 5, 50, Graphics.TOP | Graphics.LEFT);
					g.drawString("power the pole into", 5, 60, Graphics.TOP | Graphics.LEFT);
					g.drawString("the box to vault higher", 5, 70, Graphics.TOP | Graphics.LEFT);
					g.drawString("than the rest! The ", 5, 80, Graphics.TOP | Graphics.LEFT);
					g.drawString("world record stands", 5, 90, Graphics.TOP | Graphics.LEFT);
	
					dg.fillTriangle(outer.screenW/2,  112, outer.screenW/2-4, 107, outer.screenW/2+4, 107, 0xFF000000);
				}
				else if(outer.xy == 2)
				{
					g.setColor(0x1e90ff);

					dg.fillTriangle(outer.screenW/2,  32, outer.screenW/2-4, 37, outer.screenW/2+4, 37, 0xFF000000);

					g.drawString("strong at 5.92 metres.", 5, 50, Graphics.TOP | Graphics.LEFT);
					g.drawString("Think you can better ", 5, 60, Graphics.TOP | Graphics.LEFT);
					g.drawString("that? ", 5, 70, Graphics.TOP | Graphics.LEFT);
				}
			}	
				else if(outer.state == 4)				// how to play
				{ 
					g.setColor(0xffffff);
					g.fillRect(0, 0, outer.screenW, outer.screenH);
															   
				g.setColor(0xffcc00);
				g.setFont(Font.getFont(0,0,Font.SIZE_SMALL));
				g.drawString("©Examplesoft", outer.screenW/2, outer.screenH-12,
				Graphics.TOP | Graphics.HCENTER);
				 
				g.setFont(Font.getFont(0,1,Font.SIZE_SMALL));

				if(outer.xy == 0)
				{
				  outer.gridWipe(g);

					g.setColor(0x1e90ff);
					g.drawString("How2play", this.getWidth()/2, 35, Graphics.TOP | Graphics.HCENTER);
					g.setFont(Font.getFont(0,0,Font.SIZE_SMALL));

					g.drawString("Tap 6 constantly ", 5, 50, Graphics.TOP | Graphics.LEFT);
					g.drawString("to run.", 5, 60, Graphics.TOP | Graphics.LEFT);
					g.drawString("The quicker you tap ", 5, 70, Graphics.TOP | Graphics.LEFT);
					g.drawString("the key, the faster ", 5, 80, Graphics.TOP | Graphics.LEFT);
					g.drawString("you run & the", 5, 90, Graphics.TOP | Graphics.LEFT);

					dg.fillTriangle(outer.screenW/2,  112, outer.screenW/2-4, 107, outer.screenW/2+4, 107, 0xFF000000);
				}
				else if(outer.xy == 1)
				{  
					g.setColor(0x1e90ff);
					dg.fillTriangle(outer.screenW/2,  32, outer.screenW/2-4, 37, outer.screenW/2+4, 37, 0xFF000000);

					g.setFont(Font.getFont(0,0,Font.SIZE_SMALL));

					g.drawString("more power you ", 5, 50, Graphics.TOP | Graphics.LEFT);
					g.drawString("possess. The higher", 5, 60, Graphics.TOP | Graphics.LEFT);
					g.drawString("your power, the higher", 5, 70, Graphics.TOP | Graphics.LEFT);
					g.drawString("you can vault.", 5, 80, Graphics.TOP | Graphics.LEFT);
					g.drawString("Press 5 to place the", 5, 90, Graphics.TOP | Graphics.LEFT);

					dg.fillTriangle(outer.screenW/2,  112, outer.screenW/2-4, 107, outer.screenW/2+4, 107, 0xFF000000);
				}
				else if(outer.xy == 2)
				{
					g.setColor(0x1e90ff);
					dg.fillTriangle(outer.screenW/2,  32, outer.screenW/2-4, 37, outer.screenW/2+4, 37, 0xFF000000);
					g.setFont(Font.getFont(0,0,Font.SIZE_SMALL));

					g.drawString("pole into the box.", 5, 50, Graphics.TOP | Graphics.LEFT);
					g.drawString("Pressing the key too ", 5, 60, Graphics.TOP | Graphics.LEFT);
					g.drawString("late or too early ", 5, 70, Graphics.TOP | Graphics.LEFT);
					g.drawString("prevents the pole from", 5, 80, Graphics.TOP | Graphics.LEFT);
					g.drawString("being placed in the box", 5, 90, Graphics.TOP | Graphics.LEFT);

					dg.fillTriangle(outer.screenW/2,  112, outer.screenW/2-4, 107, outer.screenW/2+4, 107, 0xFF000000);
				}
				else if(outer.xy == 3)
				{
					g.setColor(0x1e90ff);
					dg.fillTriangle(outer.screenW/2,  32, outer.screenW/2-4, 37, outer.screenW/2+4, 37, 0xFF000000);
					g.setFont(Font.getFont(0,0,Font.SIZE_SMALL));

					g.drawString("and results in a FOUL.", 5, 50, Graphics.TOP | Graphics.LEFT);
					g.drawString("Press 5 again when the", 5, 60, Graphics.TOP | Graphics.LEFT);
					g.drawString("Tension bar is full to ", 5, 70, Graphics.TOP | Graphics.LEFT);
					g.drawString("drop the pole and jump ", 5, 80, Graphics.TOP | Graphics.LEFT);
					g.drawString("over the bar. ", 5, 90, Graphics.TOP | Graphics.LEFT);

					dg.fillTriangle(outer.screenW/2,  112, outer.screenW/2-4, 107, outer.screenW/2+4, 107, 0xFF000000);
				}
				else if(outer.xy == 4)
				{
					g.setColor(0x1e90ff);
					dg.fillTriangle(outer.screenW/2,  32, outer.screenW/2-4, 37, outer.screenW/2+4, 37, 0xFF000000);
					g.setFont(Font.getFont(0,0,Font.SIZE_SMALL));

					g.drawString("A Foul is called if you", 5, 50, Graphics.TOP | Graphics.LEFT);
					g.drawString("do not plant the pole", 5, 60, Graphics.TOP | Graphics.LEFT);
					g.drawString("in the box and if you ", 5, 70, Graphics.TOP | Graphics.LEFT);
					g.drawString("knock down the bar", 5, 80, Graphics.TOP | Graphics.LEFT);
					g.drawString("while jumping.", 5, 90, Graphics.TOP | Graphics.LEFT);
				}
			}
			else if(outer.state == 5)
			{ 
			g.setColor(0xffffff);
			g.fillRect(0, 0, outer.screenW, outer.screenH);
				outer.gridWipe(g);

	  		    g.setColor(0x1e90ff);
				g.drawString("Top Score", this.getWidth()/2, 5,
				Graphics.TOP | Graphics.HCENTER);

					g.setFont(Font.getFont(0,1,Font.SIZE_SMALL));

				g.drawString("Name", 10, 25, Graphics.TOP | Graphics.LEFT);
				g.drawString("Height", 80, 25, Graphics.TOP | Graphics.LEFT);

				g.setColor(0xffcc00);
					g.drawString("©Examplesoft", outer.screenW/2, outer.screenH-12,
				Graphics.TOP | Graphics.HCENTER);

	  		    g.setColor(0x1e90ff);
 					g.drawString("1",1,40,Graphics.TOP | Graphics.LEFT);
					g.drawString("2",1,55,Graphics.TOP | Graphics.LEFT);
					g.drawString("3",1,70,Graphics.TOP | Graphics.LEFT);

					g.setFont(Font.getFont(0,1,Font.SIZE_SMALL));

					// Only the first three of the four slots are listed. Heights print as metres,
					// so 500 shows as 5.00.
					for(int i = 0; i < outer.scr.length - 1; i++)
					{
						g.drawString(""+outer.str[i] , 12, 40+i*15, Graphics.TOP | 	Graphics.LEFT);
						g.drawString( ""+(outer.scr[i]/100)+"."+(outer.scr[i]%100 < 10 ? "0" : "")+(outer.scr[i]-(outer.scr[i]/ 100)*100), 80, 40+i*15, Graphics.TOP | Graphics.LEFT);
					}

					return;
			}
			else if(outer.state==6)	
			{  
						g.setColor(0xffffff);
						g.fillRect(0, 0, outer.screenW, outer.screenH);

						g.setColor(0x1e90ff);
						g.setFont(Font.getFont(0,1,0));
						g.drawString("Hall of Fame", this.getWidth()/2, 4,
						Graphics.TOP | Graphics.HCENTER);

					g.setFont(Font.getFont(0,0,Font.SIZE_SMALL));
					g.drawString("Top 10 Scores", outer.screenW/2, 19,Graphics.TOP | Graphics.HCENTER);
					g.drawString("Downloading data may", outer.screenW/2, 31,Graphics.TOP | Graphics.HCENTER);
					g.drawString("take some time.", outer.screenW/2, 43,Graphics.TOP | Graphics.HCENTER);
					g.drawString("Note: This ", outer.screenW/2, 55,Graphics.TOP | Graphics.HCENTER);
					g.drawString("function is ", outer.screenW/2, 67,Graphics.TOP | Graphics.HCENTER);
					g.drawString("available only with ", outer.screenW/2, 79,Graphics.TOP | Graphics.HCENTER);
					g.drawString("compatible handsets ", outer.screenW/2, 91,Graphics.TOP | Graphics.HCENTER);
					g.drawString("& operator networks", outer.screenW/2, 103,Graphics.TOP | Graphics.HCENTER);
					 
					g.setFont(Font.getFont(0,1,Font.SIZE_SMALL));
 
					  g.setColor(0x000000);
 		               
					  // Labels for the two soft keys: -6 continues to the online scores and -7
					  // goes back.
					  g.drawString("Back", this.getWidth()-4, this.getHeight()-12, Graphics.TOP|Graphics.RIGHT);

					  g.drawString("Continue", 2, this.getHeight()-12, Graphics.TOP | Graphics.LEFT);

			}
			else if(outer.state == 7)				// about screen
			{ 
				
				g.setColor(0xffffff);
				g.fillRect(0, 0, outer.screenW, outer.screenH);
 				outer.gridWipe(g);
				
				g.setColor(0x1e90ff);
				g.setFont(Font.getFont(0,1,Font.SIZE_SMALL));

					  g.drawString("About", outer.screenW/2, 35, Graphics.TOP | Graphics.HCENTER);

				g.drawString("Copyright © Examplesoft ",3,47,Graphics.TOP | Graphics.LEFT);
				g.drawString("Ltd. For any enquiries, ",3,57,Graphics.TOP | Graphics.LEFT);
				g.drawString("send an email to ",3,67,Graphics.TOP | Graphics.LEFT);
				g.drawString("games@examplesoft.example",3,77,Graphics.TOP | Graphics.LEFT);
				g.drawString("Visit us at",3,87,Graphics.TOP | Graphics.LEFT);
				g.drawString("www.examplesoft.example",3,97,Graphics.TOP | Graphics.LEFT);

			}
			else if(outer.state==8) 
			{
				// The paint that sees state 8 stops the timer and ends the MIDlet.
				outer.destroyApp(false);
				outer.notifyDestroyed();
			}
			else if(outer.state == 10)
			{
				// Entering the game: a finished game is reset first, then the game canvas replaces
				// this one. FieldMover then calls GameCanvas.scroll because state is 10.
				outer.gamePaint = 0;
				if(outer.gameend == 1)
				{
					outer.PlayAgain();
					outer.gameend = 0;
				}

				outer.display.setCurrent(outer.gameCanvas);
			}
			else if(outer.state==13)
			{


	   			g.setColor(0x609bf3);
				g.fillRect(0, 0, this.getWidth(), this.getHeight());

				g.setColor(0x000080);
				g.setFont(Font.getFont(0,0,Font.SIZE_SMALL));
			 	g.drawString("Wanna compete with ", outer.screenW/2, 29,Graphics.TOP | Graphics.HCENTER);

				g.drawString("other gamers? Submit ", outer.screenW/2, 41,Graphics.TOP | Graphics.HCENTER);
				g.drawString("your score now...", outer.screenW/2, 53,Graphics.TOP | Graphics.HCENTER);

				g.drawString("Note: This function", outer.screenW/2, 65,Graphics.TOP | Graphics.HCENTER);
				g.drawString("is available only with", outer.screenW/2, 77,Graphics.TOP | Graphics.HCENTER);
				g.drawString("compatible handsets &", outer.screenW/2, 89,Graphics.TOP | Graphics.HCENTER);
				g.drawString("operator networks", outer.screenW/2, 101,Graphics.TOP | Graphics.HCENTER);
				
				// Yes is on the left soft key and No on the right, both handled in keyPressed.
				g.drawString("Yes",5, this.getHeight()-10, Graphics.TOP|Graphics.LEFT);

				g.drawString("No",this.getWidth()-15, this.getHeight()-10, Graphics.TOP|Graphics.LEFT);


			}
			}					
			 
						
		public void scroll()
		{
			// Leaving the intro picture takes priority. Otherwise, in state 2 the selected entry
			// opens its screen, and fire on that screen with the same entry returns to the menu.
			// Entry 4 flips sound without leaving the menu.
			if(outer.fire == 1 && outer.introWait == 5)
		    {
 		   		outer.state = 2;
			    outer.introWait = 0;
			    outer.fire = 0;
			}
		  else	if(outer.fire == 1 && outer.state == 2 && outer.no == 1)
		  {
		  	outer.state = 10;
			outer.fire = 0;
		  }
		  else if(outer.fire == 1 && outer.state == 2 && outer.no == 2)
		  {
			outer.state =3;
			outer.fire = 0;
		  }
		  else if(outer.fire == 1 && outer.state == 3 && outer.no==2)
		  {
			outer.state =2;
			outer.fire = 0;
		  }
		  else if(outer.fire == 1 && outer.state == 2 && outer.no==3)
		  {
			outer.state =4;
			outer.fire = 0;
		  }
		   else if(outer.fire == 1 && outer.state == 4 && outer.no==3)
		  {
			outer.state =2;
			outer.fire = 0;
		  }
		  else if(outer.fire == 1 && outer.state == 2 && outer.no==4&&outer.sound == 0)
		  {
			outer.sound = 1;
			outer.fire = 0;
		  }
		  else if(outer.fire == 1 && outer.state == 2&& outer.no==4&&outer.sound == 1)
		  {
			outer.sound = 0;
			outer.fire = 0;
		  }
		  else if(outer.fire == 1 && outer.state == 2 && outer.no==5)
		  {
			outer.state =5;
			outer.fire = 0;
		  }
		   else if(outer.fire == 1 && outer.state == 5 && outer.no==5)
		  {
			outer.state =2;
			outer.fire = 0;
		  }
		  else if(outer.fire == 1 && outer.state == 2 && outer.no==6)
		  {
			outer.state = 6;
			outer.fire = 0;
		  }
		  else if(outer.fire == 1 && outer.state == 6 && outer.no==6)
		  {
			// Fire on the notice is used up with no effect; the soft keys decide what happens
			// there.
			outer.fire = 0;
		  }


		 else if(outer.fire == 1 && outer.state == 2 && outer.no==7)
		  {
			outer.state = 7;
			outer.fire = 0;
		  }
		  else if(outer.fire == 1 && outer.state == 6 && outer.no==7)
		  {
			outer.state = 2;
			outer.fire = 0;
		  }

 
		 else if(outer.fire == 1 && outer.state == 2 && outer.no==8)
		  {

			outer.state = 8;
			outer.fire = 0;
		  }
	
		  else if(outer.fire == 1 && outer.state == 7 && outer.no==7)
		  {
			outer.state = 2;
			outer.fire = 0;
		  }
		 
			// Repainting each tick animates the current screen, and menuTick drives the menu's
			// blinking and label transition.
			repaint();
			outer.menuTick++;

	  }
	
	 	public void keyPressed(int keyCode)
		{

	 			switch(this.getGameAction(keyCode))
				{
					case UP:
					// UP and DOWN page through the text screens, clamped to 0 to 2 for state 3 and
					// 0 to 4 for state 4.
					if(outer.state == 3)
					{
				 			outer.xy--;

							if(outer.xy<=0)
							outer.xy = 0;
					}
					if(outer.state == 4)
					{
				 			outer.xy--;

							if(outer.xy<=0)
							outer.xy = 0;
					}

					break;

					case LEFT:
					// LEFT and RIGHT cycle through entries 1 to 8 with wrapping and restart the
					// label transition.
					if(outer.state == 2)
					{
						outer.no--;
						if(outer.no<1)
						outer.no=8;
						outer.menuTick =0;

					}

					break;

					case RIGHT:
					if(outer.state == 2)
					{
						outer.no++;
						if(outer.no>8)
						outer.no=1;
						outer.menuTick =0;
					}

					break;

					case DOWN:
					if(outer.state == 3)
					{
				 			outer.xy++;

							if(outer.xy>=2)
							outer.xy = 2; 
					}
				 		if(outer.state == 4)
					{
				 			outer.xy++;

							if(outer.xy>=4)
							outer.xy = 4; 
					}

					break;

					
					case FIRE:
					// fire is latched for scroll to act on. varS is reset so the grid wipe
					// restarts, except in states 10, 6 and 13.
					if(outer.fire==0)
		 			outer.fire=1;
	 			if(outer.state != 10 && outer.state != 6 && outer.state != 13)
				outer.varS=0;
			
					break;

					default:
					{

				
						if(keyCode == -6)
						{
						 
							   // The left soft key on the notice opens the online score form and
							   // starts its countdown with cnt 1. Setting state 12 makes
							   // FieldMover drive that form. On other screens the key acts as
							   // fire.
							   if(outer.state ==6)
							   {
									outer.shwScr = new ShowScore(this.outer);
								    outer.shwScr.cnt=1;
									outer.display.setCurrent(outer.shwScr);
									outer.state = 12;

							   }	  
								else if(outer.fire==0)
		 							outer.fire=1;
							 // On the submit prompt the left soft key means Yes: name entry
							 // follows, then SubmitPoints.
							 if(outer.state ==13)
							 {

									outer.enterName = new Entername(this.outer);
									outer.display.setCurrent(outer.enterName);
									outer.yes = true;
							 }

					 	}
 
						if(keyCode == -7)
						{

							   if(outer.state ==6)
							   {
									 
									// The right soft key on the notice returns to the menu.
									outer.state = 2;
									outer.fire = 0;

							   }	  

							   if(outer.state == 13)
							   {   
							   		// No: the result goes into slot 3, and name entry is offered
							   		// only when it beats one of the top three. Otherwise the
							   		// player goes straight to the menu.
							   		outer.yes = false;		
		
									outer.scr[3] = outer.storext;

									if(outer.storext>outer.scr[0] || outer.storext>outer.scr[1] || outer.storext>outer.scr[2])
									{  				
  								 	 	outer.enterName = new Entername(this.outer);
									    outer.display.setCurrent(outer.enterName);
								    }
									else
									{  
										outer.state = 2;
										outer.display.setCurrent(outer.intro);
									}


							   }
					 	}


					}
					break;

			} // end switch
		
		}


	} 

}
