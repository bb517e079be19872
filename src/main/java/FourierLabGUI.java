/*
 * An abstract applet that shows three stacked plots: a drawn wave, a filter drawn over that wave's
 * spectrum, and the filtered wave. Subclasses supply the starting wave and filter through
 * inputWave and inputFilter, which buildPicture calls before it creates the plots. The Transform
 * command runs callTransforms. It sends F through a forward transform, stores the amplitude
 * spectrum, multiplies the coefficients by the filter, inverse-transforms them into Ffinal and
 * redraws. The plots share the arrays below, so changing an array changes what a plot shows.
 */
import java.awt.Color;
import java.awt.GridLayout;

// Fourier transform applet

public abstract class FourierLabGUI extends PhysicsApplet {

    FourierTransform FT;
    FourierTransform FTback;
    /**
     * Arrays hold Nx+1 entries because the spectrum and filter use indices 2*i up to Nx.
     */
    double[] F= new double[Nx+1];
    double[] Fspectrum=new double[Nx+1];
    double[] filter=new double[Nx+1];
    double[] Ffinal=new double[Nx+1];
    /**
     * Fzero is set only in the constructor, so it stays a flat zero curve paired with real data in
     * the plots.
     */
    double[] Fzero= new double[Nx+1];

    PhysicsApplet.CurveDisplay First,Second,Third;

    //define modes of operation ...
    static final int NormalMode=0;
    static final int DrawinFirstMode=1;
    static final int DrawinSecondMode=2;
    static final int FinishDrawingCode=1;
    static final int TransformCode=2;
    static final int ScrollbarCode=3;
    PhysicsApplet.PhysicsScrollbar SpNorm;

    BoldLabel SpNormLabel;
    double SpScale;


    FourierLabGUI(){
	super("Fourier Lab", 256,100, 2);
	for(int i=0;i<=Nx;++i){
	    F[i]=0.0; Fspectrum[i]=0.0;filter[i]=0.0;Ffinal[i]=0.0;Fzero[i]=0.0;
	}
	FT= new FourierTransform(Nx);
	FTback= new FourierTransform(Nx);
    }

    /**
     * Clears wave and results but keeps the drawn filter, unlike resetAll.
     */
    void resetArrays(){
	for(int i=0;i<=Nx;++i){
	    F[i]=0.0; Fspectrum[i]=0.0;Ffinal[i]=0.0;
	}
    }

    void resetAll(){
	for(int i=0;i<=Nx;++i){
	    F[i]=0.0; Fspectrum[i]=0.0;filter[i]=0.0;Ffinal[i]=0.0;
	}
    }

    void buildPicture(){

	inputWave();
	inputFilter();

	First=new PhysicsApplet.CurveDisplay(this,100,50,F,Fzero,1.0,1.0,Color.blue,Color.black,DrawinFirstMode);
    Picture.add(First,"North");

 	Second=new PhysicsApplet.CurveDisplay(this,100,10,filter,Fspectrum,1.0,1.0,Color.gray,Color.magenta,DrawinSecondMode);
    Picture.add(Second,"Center");

 	Third=new PhysicsApplet.CurveDisplay(this,100,50,Fzero,Ffinal,1.0,1.0,Color.black,Color.red,203);
    Picture.add(Third,"South");

    }

   //First draw in f(x, second the filter.
    //Calculate
   abstract void inputWave();
   abstract void inputFilter();

    void refreshPicture(){
	First.refresh();
	Second.refresh();
	Third.refresh();
    }

     void callTransforms(){
	// Only indices 0..Nx-1 go into the transform, so F[Nx] is ignored.
	for(int i=0;i<Nx;++i){
	    FT.f[i]= F[i];
	}

	FT.Transform();
	for(int i=0;i<=Nx/2;++i){
	    // Amplitudes fill even slots: with Nx=256, i=128 writes Fspectrum[256], scaled by 5/256.
	    Fspectrum[2*i]=5.0/Nx*Math.sqrt(SQR(FT.fcos[i])+SQR(FT.fsin[i]));
	}

	// Odd slots are the mean of their even neighbours, e.g. Fspectrum[3] = average of [2] and [4].
	for(int i=1;i<Nx;i+=2){
	    Fspectrum[i]=0.5*(Fspectrum[i-1]+Fspectrum[i+1]);
	}
	for(int i=0;i<=Nx/2;++i){
	    // The filter is read at the same even indices as the spectrum, so each drawn point under a
	    // spectrum peak scales that harmonic.
	    FTback.fcos[i]=FT.fcos[i]*filter[2*i];
	    FTback.fsin[i]=FT.fsin[i]*filter[2*i];
	}

	FTback.InverseTransform();
	for(int i=0;i<Nx;++i){
	    Ffinal[i]= FTback.f[i];
	}
	refreshPicture();
    }

    double SQR(double x){
	return (x)*(x);
    }
    void buildControls(){
	Controls.setLayout(new GridLayout(0,4,10,10));


    PhysicsApplet.ModeButton drawFButton=new PhysicsApplet.ModeButton(this,"Draw f",DrawinFirstMode);
    Controls.add(drawFButton);

    PhysicsApplet.ModeButton drawFilterButton=new PhysicsApplet.ModeButton(this,"Draw filter",DrawinSecondMode);
    Controls.add(drawFilterButton);

    PhysicsApplet.CommandButton finishButton= new PhysicsApplet.CommandButton(this,"Finish drawing",FinishDrawingCode);
    Controls.add(finishButton);

    PhysicsApplet.CommandButton transformButton= new PhysicsApplet.CommandButton(this,"Transform",TransformCode);
    Controls.add(transformButton);

    PhysicsApplet.BoldLabel scaleLabel=new PhysicsApplet.BoldLabel(this,"Spectrum Scale");
	Controls.add(scaleLabel);

    SpNorm= new PhysicsApplet.PhysicsScrollbar(this,1.0,0.2,5.0,ScrollbarCode);
	Controls.add(SpNorm);

    SpNormLabel=new BoldLabel(this,"    1.0");
	Controls.add(SpNormLabel);
    }

    void doAction(int action){
	switch(action){
	  case FinishDrawingCode:
	    //finish drawing command button pressed
	    refreshPicture();
	    //because mouse draw doesn't update plots
	    break;
	  case TransformCode:
	    callTransforms();
	    break;
	  case ScrollbarCode:
	    SpScale=SpNorm.getReading();
	    SpNormLabel.setText("   "+SpScale);
	    // Rescales only the filter/spectrum plot.
	    Second.resethscale(SpScale);
	    break;
	default:
	    break;
	}
    }
    //some methods from physicsapplet not required -- here left empty...
    Color findColor(double value,int code){
	return Color.black;
    }

    void writeFieldValue(double yval,int i){}
    void writeVectorValue(double xval, double yval, int i){}
    void setArrays(int field, int mode, int normal) {}
    void solve(){}
}
