package com.caltarix.domain.repositories.configuration

/**
 * The identifier of this installation.
 */
interface UUIDRepositoryInterface
