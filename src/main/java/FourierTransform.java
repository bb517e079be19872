// Discrete Fourier transform of N real values f by plain sums, into cosine and sine parts.

public class FourierTransform {

    int N;
    double[] f,fcos,fsin;

    FourierTransform(int N){
	this.N=N;
	f=new double[N];
	fcos=new double[N/2+1];
	fsin=new double[N/2+1];
    }

    void Transform(){
	for(int k=0;k<=N/2;++k){
	    fcos[k]=0.0; fsin[k]=0.0;
	    for(int j=0;j<N;++j){
		fcos[k]+=f[j]*Math.cos(2*Math.PI*j*k/N);
		fsin[k]+=f[j]*Math.sin(2*Math.PI*j*k/N);
	    }
	}
    }

    // Frequencies 0 and N/2 count once, the others twice.
    void InverseTransform(){
	for(int j=0;j<N;++j){
	    f[j]=0.0;
	    for(int k=0;k<=N/2;++k)
		f[j]+=(k==0||2*k==N ? 1.0 : 2.0)/N*(fcos[k]*Math.cos(2*Math.PI*j*k/N)+fsin[k]*Math.sin(2*Math.PI*j*k/N));
	}
    }
}
