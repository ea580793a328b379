package energy;

public class OptionModelStart {
	public static void main(String[] args) { throw new UnsupportedOperationException("TODO"); }
}
