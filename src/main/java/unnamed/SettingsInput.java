package unnamed;

/** The input of a transform lambda (TaskContinuation kind 16). */
public interface SettingsInput {
}
