/*
 * Shows the lab in a frame around each test, drives it with synthetic action, mouse and adjustment
 * events, and checks the arrays, label, scale and pixels that change; the last test checks
 * FourierTransform alone.
 */
import static org.junit.Assert.*;
import java.awt.*;
import java.awt.event.*;
import java.util.Arrays;
import org.junit.*;

public class FourierLabTest {

    FourierLab lab=new FourierLab();
    Frame frame=new Frame();
    Robot robot;

    // Puts the applet up as FourierLab.main does.
    @Before public void start() throws Exception{
	frame.add(lab);
	lab.init();
	frame.pack();
	frame.setVisible(true);
	robot=new Robot();
	// Waits until the window is shown and painted before any test dispatches events.
	robot.waitForIdle();
    }

    @After public void close(){
	frame.dispose();
    }

    void press(int button){
	Component b=lab.Controls.getComponent(button);
	b.dispatchEvent(new ActionEvent(b,ActionEvent.ACTION_PERFORMED,""));
    }

    void drag(Component d,int x1,int y1,int x2,int y2){
	// The press restarts the stroke and the single drag fills every index in between.
	d.dispatchEvent(new MouseEvent(d,MouseEvent.MOUSE_PRESSED,0,0,x1,y1,1,false));
	d.dispatchEvent(new MouseEvent(d,MouseEvent.MOUSE_DRAGGED,0,0,x2,y2,0,false));
    }

    @Test public void startsWithSquareWaveAndLowPassFilter(){
	assertTrue(lab.First.isShowing() && lab.Second.isShowing() && lab.Third.isShowing());
	assertEquals(0.3,lab.F[0],0);
	assertEquals(-0.3,lab.F[lab.Nx-1],0);
    }

    @Test public void drawFFollowsTheMouse(){
	press(0);
	drag(lab.First,0,0,lab.First.getWidth()/2,50);
	assertEquals(1.0,lab.F[0],1e-9);
	assertEquals(0.5,lab.F[lab.Nx/4],0.02);
    }

    @Test public void drawFilterWritesOnlyFilterAndNothingInTheBottomDisplay(){
	double[] F=lab.F.clone();
	press(1);
	drag(lab.Second,0,0,lab.Second.getWidth(),0);
	for(double v:lab.filter)
	    assertEquals(1.0,v,1e-9);
	// With mode set for Second, drags on the other displays must leave their arrays untouched.
	drag(lab.First,0,0,99,0);
	drag(lab.Third,0,0,99,0);
	assertArrayEquals(F,lab.F,0);
	assertArrayEquals(new double[lab.Nx+1],lab.Fzero,0);
	assertArrayEquals(new double[lab.Nx+1],lab.Ffinal,0);
    }

    @Test public void finishDrawingRedrawsFromTheArrays(){
	Arrays.fill(lab.F,0.5);
	press(2);
	robot.waitForIdle();
	Point p=lab.First.getLocationOnScreen();
	assertEquals(Color.blue,robot.getPixelColor(p.x+100,p.y+25));
    }

    @Test public void transformFiltersTheWave(){
	int N=lab.Nx;
	Arrays.fill(lab.filter,1.0);
	press(3);
	for(int j=0;j<N;++j)
	    assertEquals(lab.F[j],lab.Ffinal[j],1e-9);
	// The test expects the low-pass filter to keep frequency 2 and remove frequency 40.
	lab.inputFilter();
	for(int j=0;j<=N;++j)
	    lab.F[j]=0.3*Math.cos(2*Math.PI*2*j/N)+0.3*Math.cos(2*Math.PI*40*j/N);
	press(3);
	for(int j=0;j<N;++j)
	    assertEquals(0.3*Math.cos(2*Math.PI*2*j/N),lab.Ffinal[j],1e-9);
	assertEquals(0.75,lab.Fspectrum[4],1e-9);
	assertEquals(0.0,lab.Fspectrum[2],1e-9);
    }

    @Test public void scrollbarSetsTheSpectrumScale(){
	Scrollbar s=lab.SpNorm;
	s.setValue(s.getMaximum());
	// setValue clamps to maximum minus the visible amount, and dispatching the event makes the
	// listener call doAction.
	s.dispatchEvent(new AdjustmentEvent(s,AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED,AdjustmentEvent.TRACK,0));
	assertEquals("   5.0",lab.SpNormLabel.getText());
	assertEquals(5.0,lab.Second.hscale,0);
    }

    @Test public void fourierTransformRules(){
	FourierTransform t=new FourierTransform(16);
	for(int j=0;j<16;++j)
	    t.f[j]=Math.cos(2*Math.PI*3*j/16)+(j%2==0 ? 1 : -1);
	double[] f=t.f.clone();
	t.Transform();
	// fcos[3] sums cos² of frequency 3 over 16 points, giving 8; fcos[8] sums 16 squares of ±1,
	// giving 16. The inverse weights them 2/16 and 1/16, restoring amplitude 1 each.
	assertEquals(8,t.fcos[3],1e-9);
	assertEquals(16,t.fcos[8],1e-9);
	t.InverseTransform();
	assertArrayEquals(f,t.f,1e-9);
    }
}
