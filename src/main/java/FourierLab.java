import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

// Starts Fourier Lab in a window, with a starting wave and filter.

public class FourierLab extends FourierLabGUI {

    // A square wave, + on the first half, - on the second.
    void inputWave(){
	for(int i=0;i<=Nx;++i)
	    F[i]= i<Nx/2 ? 0.3 : -0.3;
    }

    // A low-pass filter: 1.0 on the lowest frequencies, 0.0 above.
    void inputFilter(){
	for(int i=0;i<=Nx;++i)
	    filter[i]= i<Nx/8 ? 1.0 : 0.0;
    }

    public static void main(String[] args){
	FourierLab applet=new FourierLab();
	Frame frame=new Frame(applet.title);
	frame.add(applet);
	applet.init();
	frame.pack();
	frame.setVisible(true);
	frame.addWindowListener(new WindowAdapter(){
	    public void windowClosing(WindowEvent e){
		System.exit(0);
	    }
	});
    }
}
