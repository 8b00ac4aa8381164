/*
 * Models RTC failures as a sealed exception hierarchy that callers can match exhaustively;
 * fromErrorCode turns a numeric code and an optional message into one of its cases.
 */
package com.telroren.pimenton.audioplayer.exception

/**
 * 定义RTC错误
 */
sealed class RtcException(message: String) : Exception(message) {
    sealed class CopyrightedMusicException(message: String) : RtcException(message) {
        sealed class NoResourceException(message: String) : RtcException(message) {
            /**
             * Each case is a singleton, so every use shares one instance and the stack trace
             * captured when it was created.
             */
            object NoMusicCopyrightedException : NoResourceException("This song have no music copyrighted.")
            object NoAccompanimentCopyrightedException : NoResourceException("This song have no accompaniment copyrighted.")
            object NoAccompanimentResourceException : NoResourceException("this song have no accompaniment resource.")
            object NoMusicResourceException : NoResourceException("this song have no music resource.")
        }
    }

    class ErrorCodeException(errorCode: Int) : RtcException("Error code is $errorCode")
    class OtherException(message: String) : RtcException(message)

    companion object {
        /**
         * Four listed codes map to fixed objects. Any other code yields OtherException when
         * message is non-null, else ErrorCodeException, e.g. fromErrorCode(5) has message "Error
         * code is 5".
         */
        fun fromErrorCode(errorCode: Int, message: String? = null): RtcException {
            return when (errorCode) {
                1017030 -> CopyrightedMusicException.NoResourceException.NoMusicCopyrightedException
                1017031 -> CopyrightedMusicException.NoResourceException.NoAccompanimentCopyrightedException
                1017033 -> CopyrightedMusicException.NoResourceException.NoAccompanimentResourceException
                1017034 -> CopyrightedMusicException.NoResourceException.NoMusicResourceException
                else -> if (message != null) OtherException(message) else ErrorCodeException(errorCode)
            }
        }
    }
}
