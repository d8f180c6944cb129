/*
 * Saves and loads ints as byte records in the app's private files, through one shared instance. A
 * write goes open, then addInt for each value, then save, then close. open and close only empty
 * the shared buffer, addInt appends each int as four big-endian bytes, and save writes the buffer
 * out as the named file. read returns the whole named file, or null when there is none.
 */
package WelvoRix.Tool;

import com.lantavik.hungryshark2.MyActivity;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import android.content.Context;

/**
 * Named records in the app's private storage. Ints added after open are written by save.
 */
public class MyRecord {
	private static MyRecord mr;
	/**
	 * One buffer serves every writer, so two writes must not interleave; save does not empty it,
	 * so a second save without open or close writes the same ints again.
	 */
	private ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private DataOutputStream out = new DataOutputStream(bytes);

	public static synchronized MyRecord getInstance() {
		if (mr == null) {
			mr = new MyRecord();
		}
		return mr;
	}

	public void open(String name) {
		bytes.reset();
	}

	// null when the record was never saved
	public byte[] read(String name) {
		try (InputStream in = MyActivity.am.openFileInput(name)) {
			ByteArrayOutputStream b = new ByteArrayOutputStream();
			byte[] buf = new byte[512];
			// Reads 512 bytes at a time until read returns -1 at the end of the file.
			for (int n; (n = in.read(buf)) > 0;) {
				b.write(buf, 0, n);
			}
			return b.toByteArray();
		} catch (FileNotFoundException e) {
			// A record that was never saved fails to open with FileNotFoundException, which is
			// reported as null.
			return null;
		} catch (IOException e) {
			// Any other I/O failure is rethrown unchecked, so callers need no catch.
			throw new RuntimeException(e);
		}
	}

	public void addInt(int v) {
		try {
			out.writeInt(v);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public void save(String name) {
		// MODE_PRIVATE replaces any earlier file of that name rather than appending to it.
		try (OutputStream o = MyActivity.am.openFileOutput(name, Context.MODE_PRIVATE)) {
			bytes.writeTo(o);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public void close() {
		bytes.reset();
	}
}
