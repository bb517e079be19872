/*
 * Lays out subclass-filled picture and control panels and supplies widgets that call back into the
 * applet: command buttons and scrollbars pass their code to doAction, mode buttons set the shared
 * mode field, and a CurveDisplay takes mouse drawing only while mode equals its code.
 */
import java.applet.Applet;
import java.awt.*;
import java.awt.event.*;

// Base of the physics applets: a picture above the controls, and their parts.

public abstract class PhysicsApplet extends Applet {

    String title;
    int Nx;
    int mode;
    Panel Picture=new Panel(new BorderLayout());
    Panel Controls=new Panel();

    PhysicsApplet(String title,int Nx,int Ny,int n){
	this.title=title;
	this.Nx=Nx;
    }

    /**
     * Subclasses fill Picture and Controls first, so both panels already hold their parts when
     * they are placed.
     */
    public void init(){
	buildPicture();
	buildControls();
	setLayout(new BorderLayout());
	add(Picture,"Center");
	add(Controls,"South");
    }

    abstract void buildPicture();
    abstract void buildControls();
    abstract void doAction(int action);
    abstract Color findColor(double value,int code);
    abstract void writeFieldValue(double yval,int i);
    abstract void writeVectorValue(double xval, double yval, int i);
    abstract void setArrays(int field, int mode, int normal);
    abstract void solve();

    static class BoldLabel extends Label {
	BoldLabel(PhysicsApplet applet,String text){
	    super(text);
	    setFont(new Font("Dialog",Font.BOLD,12));
	}
    }

    static class CommandButton extends Button {
	CommandButton(PhysicsApplet applet,String label,int code){
	    super(label);
	    addActionListener(e -> applet.doAction(code));
	}
    }

    static class ModeButton extends Button {
	ModeButton(PhysicsApplet applet,String label,int mode){
	    super(label);
	    addActionListener(e -> applet.mode=mode);
	}
    }

    // Reads in hundredths between min and max.
    static class PhysicsScrollbar extends Scrollbar {
	PhysicsScrollbar(PhysicsApplet applet,double value,double min,double max,int code){
	    // An AWT scrollbar stops at maximum minus the visible amount 1, hence the +1: max 5.0
	    // gives maximum 501 and top value 500, read as 5.0.
	    super(HORIZONTAL,(int)Math.round(value*100),1,(int)Math.round(min*100),(int)Math.round(max*100)+1);
	    addAdjustmentListener(e -> applet.doAction(code));
	}

	double getReading(){
	    return getValue()/100.0;
	}
    }

    // Plots g, then f over it; in the mode equal to its code the mouse draws into f.
    static class CurveDisplay extends Canvas {
	PhysicsApplet applet;
	/**
	 * zero is a pixel strip left below the plot; lastI is the previous stroke index, -1 when a
	 * stroke starts.
	 */
	int height,zero,code,lastI;
	double[] f,g;
	double hscale,vscale,lastV;
	Color fColor,gColor;

	CurveDisplay(PhysicsApplet applet,int height,int zero,double[] f,double[] g,double hscale,double vscale,Color fColor,Color gColor,int code){
	    this.applet=applet; this.height=height; this.zero=zero; this.f=f; this.g=g;
	    this.hscale=hscale; this.vscale=vscale; this.fColor=fColor; this.gColor=gColor; this.code=code;
	    MouseAdapter mouse=new MouseAdapter(){
		public void mousePressed(MouseEvent e){
		    lastI=-1;
		    draw(e);
		}
		public void mouseDragged(MouseEvent e){
		    draw(e);
		}
	    };
	    addMouseListener(mouse);
	    addMouseMotionListener(mouse);
	}

	public Dimension getPreferredSize(){
	    return new Dimension(2*applet.Nx,height);
	}

	int x(int i){
	    return (int)(i*hscale*getWidth()/applet.Nx);
	}

	/**
	 * With 100 pixels above the zero strip and vscale 1, value 0.5 maps to row 50 and 1.0 to the
	 * top.
	 */
	int y(double v){
	    int h=getHeight()-zero;
	    return (int)(h-v*vscale*h);
	}

	void draw(MouseEvent e){
	    if(applet.mode!=code) return;
	    int h=getHeight()-zero;
	    // Inverts x and y, clamping the index to 0..Nx.
	    int i=Math.max(0,Math.min(applet.Nx,(int)Math.round(e.getX()*applet.Nx/(hscale*getWidth()))));
	    double v=(h-e.getY())/(vscale*h);
	    if(lastI<0){
		lastI=i; lastV=v;
	    }
	    // Linear interpolation fills every index between points so fast drags leave no gaps: from
	    // index 10 at 0.0 to index 14 at 0.4, entry 12 gets 0.2.
	    for(int j=Math.min(i,lastI);j<=Math.max(i,lastI);++j)
		f[j]= i==lastI ? v : lastV+(v-lastV)*(j-lastI)/(i-lastI);
	    // Draws only the new segment rather than repainting the whole canvas.
	    Graphics gr=getGraphics();
	    gr.setColor(fColor);
	    gr.drawLine(x(lastI),y(lastV),x(i),y(v));
	    gr.dispose();
	    lastI=i; lastV=v;
	}

	public void paint(Graphics gr){
	    plot(gr,g,gColor);
	    plot(gr,f,fColor);
	}

	void plot(Graphics gr,double[] a,Color c){
	    gr.setColor(c);
	    // Both arrays need at least Nx+1 entries.
	    for(int i=1;i<=applet.Nx;++i)
		gr.drawLine(x(i-1),y(a[i-1]),x(i),y(a[i]));
	}

	void refresh(){
	    repaint();
	}

	void resethscale(double s){
	    hscale=s;
	    repaint();
	}
    }
}
