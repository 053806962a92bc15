/*
 * Runs the local shop server from stubs/ShopServer.java in a child JVM when the test run starts,
 * waits until its port accepts connections, and kills that process when the run ends.
 */
package com.example.haniu;

import java.io.IOException;
import java.net.Socket;

import org.junit.runner.Description;
import org.junit.runner.Result;
import org.junit.runner.notification.RunListener;

/** Starts the stand-in server of stubs/ before the tests, unless one runs, and stops it after. */
public class StandInServer extends RunListener {
	private Process server;

	@Override
	public void testRunStarted(Description description) throws Exception {
		server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/ShopServer.java")
				.redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
		// Polls up to 300 times, 100 ms apart (about 30 seconds); a server already listening is
		// accepted on the first try.
		for (int i = 0; i < 300; i++) {
			try (Socket socket = new Socket("127.0.0.1", 3380)) {
				return;
			} catch (IOException e) {
				Thread.sleep(100);
			}
		}
		throw new IllegalStateException("the stand-in server did not start");
	}

	@Override
	public void testRunFinished(Result result) {
		server.destroy();
	}
}
