package garnofen.core.logging

import garnofen.core.utils.Reporting

/**
 * Forward logs to [Reporting].
 */
class LogsProxy(val reporting: Reporting)
