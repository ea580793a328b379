package energy.classSelection;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.Modifier;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Modal dialog to enter the fully qualified name of a class that must be of a required type and
 * have a public no-argument constructor.
 */
public class ClassSelectionDialog extends JDialog implements ActionListener {

	private static final long serialVersionUID = 1L;

	private Class<?> requiredType;
	private String classSelected;
	private boolean allowNull = false;
	private boolean canceled = true;

	private JPanel jPanelClass = null;
	private JLabel jLabelClass = null;
	private JTextField jTextFieldClass = null;
	private JPanel jPanelButtons = null;
	private JButton jButtonOk = null;
	private JButton jButtonCancel = null;

	/**
	 * Instantiates a new class selection dialog.
	 * @param owner the owner frame
	 * @param requiredType the type the selected class must be assignable to
	 * @param title the title
	 */
	public ClassSelectionDialog(Frame owner, Class<?> requiredType, String title) {
		super(owner);
		this.requiredType = requiredType;
		this.setTitle(title);
		this.initialize();
	}

	/**
	 * Initializes the dialog.
	 */
	private void initialize() {
		this.setModal(true);
		this.getContentPane().setLayout(new BorderLayout());
		this.getContentPane().add(getJPanelClass(), BorderLayout.CENTER);
		this.getContentPane().add(getJPanelButtons(), BorderLayout.SOUTH);
		this.getRootPane().setDefaultButton(getJButtonOk());
		this.pack();
		this.setLocationRelativeTo(null);
	}

	// --- GUI components ---------------------------------------------------------------

	/**
	 * Returns the panel with the class name field.
	 * @return the panel
	 */
	private JPanel getJPanelClass() {
		if (jPanelClass == null) {
			jPanelClass = new JPanel(new BorderLayout(5, 5));
			jPanelClass.setBorder(BorderFactory.createEmptyBorder(10, 10, 5, 10));
			jPanelClass.add(getJLabelClass(), BorderLayout.NORTH);
			jPanelClass.add(getJTextFieldClass(), BorderLayout.CENTER);
		}
		return jPanelClass;
	}
	/**
	 * Returns the label for the class name.
	 * @return the label
	 */
	private JLabel getJLabelClass() {
		if (jLabelClass == null) {
			jLabelClass = new JLabel("Class (implementing " + requiredType.getName() + "):");
		}
		return jLabelClass;
	}
	/**
	 * Returns the text field for the class name.
	 * @return the text field
	 */
	private JTextField getJTextFieldClass() {
		if (jTextFieldClass == null) {
			jTextFieldClass = new JTextField(45);
		}
		return jTextFieldClass;
	}
	/**
	 * Returns the panel with OK and Cancel.
	 * @return the panel
	 */
	private JPanel getJPanelButtons() {
		if (jPanelButtons == null) {
			jPanelButtons = new JPanel(new FlowLayout(FlowLayout.CENTER, 20, 5));
			jPanelButtons.add(getJButtonOk());
			jPanelButtons.add(getJButtonCancel());
		}
		return jPanelButtons;
	}
	/**
	 * Returns the OK button.
	 * @return the OK button
	 */
	private JButton getJButtonOk() {
		if (jButtonOk == null) {
			jButtonOk = new JButton("OK");
			jButtonOk.setPreferredSize(new Dimension(100, 26));
			jButtonOk.addActionListener(this);
		}
		return jButtonOk;
	}
	/**
	 * Returns the Cancel button.
	 * @return the Cancel button
	 */
	private JButton getJButtonCancel() {
		if (jButtonCancel == null) {
			jButtonCancel = new JButton("Cancel");
			jButtonCancel.setPreferredSize(new Dimension(100, 26));
			jButtonCancel.addActionListener(this);
		}
		return jButtonCancel;
	}

	// --- Selection --------------------------------------------------------------------

	/**
	 * Sets the class name shown and selected.
	 * @param className the class name (may be null)
	 */
	public void setClassSelected(String className) {
		this.classSelected = className;
		this.getJTextFieldClass().setText(className);
	}
	/**
	 * Returns the selected class name; null for an empty selection.
	 * @return the class name
	 */
	public String getClassSelected() {
		return classSelected;
	}
	/**
	 * Sets if an empty class name is accepted.
	 * @param allowNull true, if an empty class name is accepted
	 */
	public void setAllowNull(boolean allowNull) {
		this.allowNull = allowNull;
	}
	/**
	 * Checks if the dialog was canceled.
	 * @return true, if canceled or closed without OK
	 */
	public boolean isCanceled() {
		return canceled;
	}

	/**
	 * Checks a class name: it must name a loadable, non-abstract class assignable to the
	 * required type with a public no-argument constructor; an empty name only with allowNull.
	 * @param className the class name
	 * @param requiredType the required type
	 * @param allowNull true, if an empty class name is accepted
	 * @return null, if the class name is accepted, else the error message
	 */
	public static String getClassError(String className, Class<?> requiredType, boolean allowNull) {
		if (className == null || className.trim().isEmpty()) {
			return allowNull ? null : "Please, enter a class name!";
		}
		Class<?> clazz = null;
		try {
			clazz = Class.forName(className.trim(), false, ClassSelectionDialog.class.getClassLoader());
		} catch (ClassNotFoundException | LinkageError e) {
			return "The class '" + className.trim() + "' could not be found!";
		}
		if (requiredType.isAssignableFrom(clazz) == false) {
			return "The class '" + clazz.getName() + "' does not implement '" + requiredType.getName() + "'!";
		}
		try {
			clazz.getConstructor();
		} catch (NoSuchMethodException e) {
			return "The class '" + clazz.getName() + "' has no public constructor without arguments!";
		}
		if (Modifier.isAbstract(clazz.getModifiers())) {
			return "The class '" + clazz.getName() + "' is abstract!";
		}
		return null;
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed(ActionEvent ae) {
		if (ae.getSource() == this.getJButtonOk()) {
			String className = this.getJTextFieldClass().getText().trim();
			String error = getClassError(className, requiredType, allowNull);
			if (error != null) {
				JOptionPane.showMessageDialog(this, error, "Invalid class", JOptionPane.WARNING_MESSAGE);
				return;
			}
			this.classSelected = className.isEmpty() ? null : className;
			this.canceled = false;
			this.setVisible(false);
		} else if (ae.getSource() == this.getJButtonCancel()) {
			this.canceled = true;
			this.setVisible(false);
		}
	}
}
